/*
 * Holds one navigation drawer entry, an icon bitmap and its title. Dashboard builds seven of these
 * and passes each title as the "Menu" argument to the fragment it opens.
 */
package com.selrobex;

import android.graphics.Bitmap;

public class DrawerData {
public String drawerTitle;
public Bitmap drawerBitmap;

public DrawerData(Bitmap drawerBitmap,String drawerTitle){
	this.drawerBitmap=drawerBitmap;
	this.drawerTitle=drawerTitle;
}

public Bitmap getDrawerBitmap() {
	return drawerBitmap;
}

public void setDrawerBitmap(Bitmap drawerBitmap) {
	this.drawerBitmap = drawerBitmap;
}

public String getDrawerTitle() {
	return drawerTitle;
}

public void setDrawerTitle(String drawerTitle) {
	this.drawerTitle = drawerTitle;
}

}
