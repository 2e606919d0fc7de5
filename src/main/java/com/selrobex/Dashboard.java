/*
 * Runs the main screen: a list of offers backed by the static appData, plus a left navigation
 * drawer with seven entries. Tapping an offer opens AppDesc with the row index. Drawer position 0
 * shows BlankFragment and keeps isOfferWall true. Every other position clears isOfferWall and goes
 * through openFragment, which swaps the matching fragment into content_frame and sets the title.
 * At startup, when a network is present, it starts OfferWallService, getWalletBalanceService with
 * "dash", and GetWalletNotificationFromServer for the ad text. With the offer wall shown, the
 * drawer layout is hidden each time the drawer closes and made visible again by the menu button.
 */
package com.selrobex;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selrobex.api.GetWalletNotificationFromServer;
import com.selrobex.api.OfferWallService;
import com.selrobex.api.getWalletBalanceService;
import com.selrobex.fragments.AboutFragments;
import com.selrobex.fragments.FAQFragments;
import com.selrobex.fragments.FeedbackFragments;
import com.selrobex.fragments.InviteFragments;
import com.selrobex.fragments.RedeemFragments;
import com.selrobex.fragments.WalletHistoryFragments;

import java.util.ArrayList;

public class Dashboard extends Activity {
    ImageView menuButton;
    DrawerLayout dLayout;
    /**
     * Static, so the drawer list can be reached without a reference to this activity.
     */
    public static ListView dList;
    ListView lv;
    /**
     * Set to true when the menu button opens the drawer and to false when it closes it.
     */
    boolean isdrawerOut = false;
    /**
     * The order of entries matters: index 0 is the offer wall, and indexes 1–6 match the cases in
     * openFragment.
     */
    ArrayList<DrawerData> drawerMenu;
    TextView nameTitle;
    /**
     * Starts empty. The list adapter is built over this same list object, and AppDesc reads
     * entries from it by row index, so indexes must stay in step with the rows shown.
     */
    public static ArrayList<AppData> appData = new ArrayList<>();
    public static DrawerAdapter dadapter;
    public static appListAdapter aplad;
    /**
     * Decides in onDrawerClosed whether the drawer layout is made invisible after it closes.
     */
    boolean isOfferWall = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_screen);
        menuButton = (ImageView) findViewById(R.id.SliderMenu);
        nameTitle = (TextView) findViewById(R.id.nameTitle);
        // Only needs the ad views, which exist once setContentView has run.
        showServerTextAd();
        lv = (ListView) findViewById(R.id.offersList);
        aplad = new appListAdapter(Dashboard.this, appData, getResources());
        lv.setAdapter(aplad);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent in = new Intent(Dashboard.this, AppDesc.class);
                // Sent as a string, because AppDesc reads it with getStringExtra and parses it
                // back.
                in.putExtra("position", String.valueOf(position));
                startActivity(in);

            }
        });
        drawerMenu = new ArrayList<>();
        drawerMenu.add(new DrawerData(BitmapFactory.decodeResource(getResources(),
                R.drawable.offer_wall), "Offer Wall"));
        drawerMenu.add(new DrawerData(BitmapFactory.decodeResource(getResources(),
                R.drawable.invite), "Invite"));
        drawerMenu.add(new DrawerData(BitmapFactory.decodeResource(getResources(),
                R.drawable.wallet), "Wallet History"));
        drawerMenu.add(new DrawerData(BitmapFactory.decodeResource(getResources(),
                R.drawable.redeem_cash), "Redeem Cash"));
        drawerMenu.add(new DrawerData(BitmapFactory.decodeResource(getResources(),
                R.drawable.feedback), "Feedback"));
        drawerMenu.add(new DrawerData(BitmapFactory.decodeResource(getResources(),
                R.drawable.faq), "FAQ"));
        drawerMenu.add(new DrawerData(BitmapFactory.decodeResource(getResources(),
                R.drawable.about), "About"));
        dLayout = (DrawerLayout) findViewById(R.id.drawerList);
        dList = (ListView) findViewById(R.id.left_drawer);

        dadapter = new DrawerAdapter(Dashboard.this, drawerMenu,
                getResources());
        dList.setAdapter(dadapter);
        dList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Position 0, "Offer Wall", uses BlankFragment rather than openFragment, and sets
                // isOfferWall so the layout hides after the drawer closes.
                if (position == 0) {
                    isOfferWall = true;
                    Bundle args = new Bundle();
                    args.putString("Menu", drawerMenu.get(position).getDrawerTitle());
                    Fragment detail = new BlankFragment();
                    detail.setArguments(args);
                    FragmentManager frgmanager = getFragmentManager();
                    frgmanager.beginTransaction().replace(R.id.content_frame, detail)
                            .commit();
                    nameTitle.setText("Sample Recharge");
                } else {
                    isOfferWall = false;
                    openFragment(position);
                }
                // The drawer closes after every selection. When the offer wall was chosen,
                // onDrawerClosed then makes the layout invisible.
                dLayout.closeDrawer(Gravity.LEFT);
            }
        });
        menuButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dLayout.isDrawerOpen(Gravity.LEFT)) {
                    dLayout.closeDrawer(Gravity.LEFT);
                    isdrawerOut = false;
                } else {
                    // onDrawerClosed may have made the layout INVISIBLE, so it is shown again
                    // before opening.
                    dLayout.setVisibility(View.VISIBLE);
                    dLayout.openDrawer(Gravity.LEFT);
                    isdrawerOut = true;
                }
            }
        });
        dLayout.setDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // slide the menu button left and keep it there
                Animation animation = new TranslateAnimation(0, -70, 0, 0);
                animation.setDuration(300);
                animation.setFillEnabled(true);
                animation.setFillAfter(true);
                menuButton.startAnimation(animation);

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Hidden only on the offer wall. Fragment screens keep the layout visible.
                if (isOfferWall) {
                    dLayout.setVisibility(View.INVISIBLE);
                }
                // slide the menu button back to its place
                Animation animation = new TranslateAnimation(-70, 0, 0, 0);
                animation.setDuration(300);
                animation.setFillEnabled(true);
                animation.setFillAfter(true);
                menuButton.startAnimation(animation);
            }
        });
        RelativeLayout revenueTitle = (RelativeLayout) findViewById(R.id.revenueTitle);
        // Setting a listener, even an empty one, makes the view clickable, so taps on the title
        // are taken by it.
        revenueTitle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        // Both requests start only when a network is present. Without one, the list stays as it is
        // and a toast is shown.
        if (isNetworkAvailable()) {
            OfferWallService ofws = new OfferWallService(Dashboard.this);
            ofws.execute("");
            getWalletBalanceService gwbs = new getWalletBalanceService(
                    Dashboard.this);
            gwbs.execute("dash");
        } else {
            Toast.makeText(Dashboard.this, "No Internet Connection!",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, and finishes the activity only when the drawer is
        // already closed.
        if (dLayout.isDrawerOpen(Gravity.LEFT)) {
            dLayout.closeDrawer(Gravity.LEFT);
        } else {
            Dashboard.this.finish();
        }
    }

    /**
     * For positions 1–6, sets the title, passes the drawer entry's title as the "Menu" argument,
     * and replaces content_frame with the matching fragment. For example, pos 3 shows
     * RedeemFragments titled "Redeem Cash". Any other value does nothing.
     */
    public void openFragment(int pos) {
        Bundle args = new Bundle();
        switch (pos) {
            case 1: {
                nameTitle.setText("Invite");
                args.putString("Menu", drawerMenu.get(pos).getDrawerTitle());
                Fragment detail = new InviteFragments();
                detail.setArguments(args);
                FragmentManager frgmanager = getFragmentManager();
                frgmanager.beginTransaction()
                        .replace(R.id.content_frame, detail).commit();
                break;
            }
            case 2: {
                nameTitle.setText("Wallet History");
                args.putString("Menu", drawerMenu.get(pos).getDrawerTitle());
                Fragment detail = new WalletHistoryFragments();
                detail.setArguments(args);
                FragmentManager frgmanager = getFragmentManager();
                frgmanager.beginTransaction()
                        .replace(R.id.content_frame, detail).commit();
                break;
            }
            case 3: {
                nameTitle.setText("Redeem Cash");
                args.putString("Menu", drawerMenu.get(pos).getDrawerTitle());
                Fragment detail = new RedeemFragments();
                detail.setArguments(args);
                FragmentManager frgmanager = getFragmentManager();
                frgmanager.beginTransaction()
                        .replace(R.id.content_frame, detail).commit();
                break;
            }
            case 4: {
                nameTitle.setText("Feedback");
                args.putString("Menu", drawerMenu.get(pos).getDrawerTitle());
                Fragment detail = new FeedbackFragments();
                detail.setArguments(args);
                FragmentManager frgmanager = getFragmentManager();
                frgmanager.beginTransaction()
                        .replace(R.id.content_frame, detail).commit();
                break;
            }
            case 5: {
                nameTitle.setText("FAQ");
                args.putString("Menu", drawerMenu.get(pos).getDrawerTitle());
                Fragment detail = new FAQFragments();
                detail.setArguments(args);
                FragmentManager frgmanager = getFragmentManager();
                frgmanager.beginTransaction()
                        .replace(R.id.content_frame, detail).commit();
                break;
            }
            case 6: {
                nameTitle.setText("About");
                args.putString("Menu", drawerMenu.get(pos).getDrawerTitle());
                Fragment detail = new AboutFragments();
                detail.setArguments(args);
                FragmentManager frgmanager = getFragmentManager();
                frgmanager.beginTransaction()
                        .replace(R.id.content_frame, detail).commit();
                break;
            }

        }

    }

    /**
     * Starts the task that fills adText inside the serverText layout. It receives both views, so
     * it can write into them itself.
     */
    public void showServerTextAd() {
        if (isNetworkAvailable()) {
            RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.serverText);
            TextView adText = (TextView) findViewById(R.id.adText);
            GetWalletNotificationFromServer gafs = new GetWalletNotificationFromServer(this, adText, adLayout);
            gafs.execute("");
        } else {
            Toast.makeText(Dashboard.this, "No Internet", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * True only when an active network exists and reports that it is connected, since
     * getActiveNetworkInfo returns null when there is none.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
