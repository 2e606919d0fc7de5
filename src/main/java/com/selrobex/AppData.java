/*
 * Holds one offer's fields exactly as passed to the constructor. The getters hand them back
 * unchanged, and appListAdapter reads the name, description, price and icon from them to fill an
 * offer row.
 */
package com.selrobex;

/**
 * One offer from getOffers.php, as OfferWallService reads it.
 */
public class AppData {
	/**
	 * isInstalled and appPackage have no getter, so they can only be read as package-private
	 * fields.
	 */
	boolean isInstalled;
	String appName;
	String appDescription;
	String appPrice;
	String appIcon;
	String downloadDesc;
	String referLink;
	String appPackage;

	public AppData(boolean isInstalled, String appName, String appDescription, String appPrice,
			String appIcon, String downloadDesc, String referLink, String appPackage) {
		this.isInstalled = isInstalled;
		this.appName = appName;
		this.appDescription = appDescription;
		this.appPrice = appPrice;
		this.appIcon = appIcon;
		this.downloadDesc = downloadDesc;
		this.referLink = referLink;
		this.appPackage = appPackage;
	}

	public String getAppName() {
		return appName;
	}

	public String getAppDescription() {
		return appDescription;
	}

	public String getAppPrice() {
		return appPrice;
	}

	public String getAppIcon() {
		return appIcon;
	}

	public String getDownloadDesc() {
		return downloadDesc;
	}

	public String getReferLink() {
		return referLink;
	}
}
