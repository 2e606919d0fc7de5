package com.selrobex.api;

import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Network helpers for the services.
 */
public class Utils {

	/**
	 * This device's first non-loopback address, IPv4 or IPv6 as asked; "" when there is none.
	 */
	public static String getIPAddress(boolean useIPv4) {
		try {
			for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
					if (addr.isLoopbackAddress()) {
						continue;
					}
					String host = addr.getHostAddress();
					boolean isIPv4 = host.indexOf(':') < 0;
					if (useIPv4 == isIPv4) {
						// an IPv6 address may carry a zone suffix such as %eth0
						int zone = host.indexOf('%');
						return zone < 0 ? host : host.substring(0, zone);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Posts the form and returns the reply body; "ERROR" if the request throws, "none" if the reply
	 * has no entity.
	 */
	public static String postForm(String url, List<NameValuePair> nameValuePairs) {
		String result = "none";
		DefaultHttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(url);
		try {
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpEntity entity = httpclient.execute(httppost).getEntity();
			if (entity != null) {
				result = EntityUtils.toString(entity);
				Log.i("Read from server", result);
			}
		} catch (IOException e) {
			result = "ERROR";
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
		return result;
	}
}
