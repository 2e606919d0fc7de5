/*
 * Supplies three pager slides, each a SliderInfoActivity built with its own position so that it
 * shows the matching background.
 */
package com.selrobex;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TabsPagerAdapter extends FragmentPagerAdapter {
	 
    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }
 
    @Override
    public Fragment getItem(int index) {
    	Fragment f=null;
        // Positions outside 0 to 2 would leave f null, but getCount keeps the pager inside that
        // range.
        switch (index) {
        case 0:
            f= new SliderInfoActivity(index);
            break;
        case 1:
            f= new SliderInfoActivity(index);
            break;
        case 2:
             f= new SliderInfoActivity(index);
            break;
        }
 
        return f;
    }
 
    @Override
    public int getCount() {
        // get item count - equal to number of slider pages
        return 3;
    }
 
}
