package com.selrobex.fragments;

/**
 * One wallet history row: title, date and the entry code (P offer payout, C invite credit,
 * D recharge).
 */
public class WalletData {
	String title;
	String date;
	String credit;

	public WalletData(String title, String date, String credit) {
		this.title = title;
		this.date = date;
		this.credit = credit;
	}

	public String getTitle() {
		return title;
	}

	public String getDate() {
		return date;
	}

	public String getCredit() {
		return credit;
	}
}
