/*
 * Message envelope sent over the device socket; Lombok supplies the accessors, the builder and an
 * all-arguments constructor.
 */
package com.pellero.palmesh.activity.debug;

import androidx.annotation.Keep;

import com.pellero.palmesh.utils.Base64Utils;
import com.pellero.palmesh.utils.JsonUtils;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Keep
@Data
@Builder
@AllArgsConstructor
public class Request {
	/**
	 * Serializes the object to JSON, then Base64-encodes its default-charset bytes into data.
	 */
	public void setDataObject(Object dataObject){
		this.data = Base64Utils.encode(JsonUtils.toJson(dataObject).getBytes());
	}

	private String service;
	private String version;
	private Map<String, Object> base;
	private String data;
	private String requestId;
}
