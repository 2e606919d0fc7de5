package com.selrobex.fragments;

/**
 * One row of the invite list: the invitee's number, when they joined, the credit and why.
 */
public class InviteListData {
	String from;
	String time;
	String price;
	String why;

	public InviteListData(String from, String time, String price, String why) {
		this.from = from;
		this.time = time;
		this.price = price;
		this.why = why;
	}

	public String getFrom() {
		return from;
	}

	public String getTime() {
		return time;
	}

	public String getPrice() {
		return price;
	}

	public String getWhy() {
		return why;
	}
}
