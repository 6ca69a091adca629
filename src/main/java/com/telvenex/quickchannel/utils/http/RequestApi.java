/*
 * Each of the three public calls fills a map with its endpoint's parameters and passes it to post.
 * post adds pid and channel, signs the request, sends it, and maps the JSON reply into the
 * caller's class. The TreeMap keeps keys in String order, so the signed text and the body list the
 * parameters in the same order on every call. Every call is blocking network I/O and must run off
 * the main thread.
 */
package com.telvenex.quickchannel.utils.http;

import com.telvenex.quickchannel.common.YDContants;
import com.telvenex.quickchannel.utils.Md5Util;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * 游戏服务器请求: 表单 POST 到 YDContants.BASE_URL, 参数按名称排序后连同 PKEY 签名(大写 MD5),
 * 应答 json 按字段名填入应答类
 */
public class RequestApi {

	public static <T> T deepLogin(Class<T> type, String openid, String quickChannel, String token, String imei) throws Exception {
		Map<String, String> params = new TreeMap<>();
		params.put("openid", openid);
		params.put("quickChannel", quickChannel);
		params.put("token", token);
		params.put("imei", imei);
		return post("/deepLogin", type, params);
	}

	public static <T> T deepCreateOrder(Class<T> type, String order, String userName, String amount, String extra,
										String serverNum, String serverName, String playerName) throws Exception {
		Map<String, String> params = new TreeMap<>();
		params.put("order", order);
		params.put("userName", userName);
		params.put("amount", amount);
		params.put("extra", extra);
		params.put("serverNum", serverNum);
		params.put("serverName", serverName);
		params.put("playerName", playerName);
		return post("/deepCreateOrder", type, params);
	}

	public static <T> T deepSubmitGameData(Class<T> type, String userName, String level, String roleName,
										   String serverNum, String serverName) throws Exception {
		Map<String, String> params = new TreeMap<>();
		params.put("userName", userName);
		params.put("level", level);
		params.put("roleName", roleName);
		params.put("serverNum", serverNum);
		params.put("serverName", serverName);
		return post("/deepSubmitGameData", type, params);
	}

	private static <T> T post(String path, Class<T> type, Map<String, String> params) throws Exception {
		// pid and channel are added before signing, so the signature covers them. String.valueOf
		// turns an unset setting, like any null value below, into the text null.
		params.put("pid", String.valueOf(YDContants.PID));
		params.put("channel", String.valueOf(YDContants.DEEP_CHANNEL));
		StringBuilder signText = new StringBuilder();
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> e : params.entrySet()) {
			String value = String.valueOf(e.getValue());
			// The signed text uses raw values while the body uses URL-encoded ones. For example, a
			// value "a b" is signed as "a b" but sent as "a+b".
			signText.append(e.getKey()).append('=').append(value).append('&');
			body.append(e.getKey()).append('=').append(URLEncoder.encode(value, "UTF-8")).append('&');
		}
		// The key is appended only to the hashed text and is never sent. For the parameters
		// channel=c and pid=p, the hash covers "channel=c&pid=p&key=PKEY", and the body ends with
		// sign= and that hash, with no trailing ampersand.
		body.append("sign=").append(Md5Util.getMd5(signText.append("key=").append(YDContants.PKEY).toString()));

		HttpURLConnection conn = (HttpURLConnection) new URL(YDContants.BASE_URL + path).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(body.toString().getBytes(StandardCharsets.UTF_8));
			}
			// Any status other than 200 is thrown as an IOException that names the code, and the
			// body is not read.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("http " + conn.getResponseCode());
			}
			try (InputStream in = conn.getInputStream()) {
				JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				// The reply class needs a no-argument constructor. Each declared field whose name
				// is a key in the JSON gets that key's string, and every other field keeps its
				// default.
				T result = type.getDeclaredConstructor().newInstance();
				for (Field field : type.getDeclaredFields()) {
					if (json.has(field.getName())) {
						field.setAccessible(true);
						field.set(result, json.getString(field.getName()));
					}
				}
				return result;
			}
		} finally {
			// disconnect runs in finally, so the connection is released after success and after
			// every thrown error.
			conn.disconnect();
		}
	}
}
