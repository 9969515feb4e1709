/*
 * Request and response payload pair; the response adds nothing to PCIPayload, and the request is
 * filled by setters that each return the same Request so calls can chain.
 */
package com.tordano.service.model;

import com.tordano.service.network.PCIPayload;

import json.JsonField;

public class PCI3018 {
	
	public static class Response extends PCIPayload{
		
	}
	
	public static class Request extends PCIPayload{
		
		@JsonField("p_id")
		String p_id;
		
		/**
		 * Goes out under the key agree_yn even though the field is a boolean.
		 */
		@JsonField("agree_yn")
		boolean agree;
		
		@JsonField("package_name")
		String package_name;
		
		
		public Request p_id(String p_id){
			this.p_id = p_id;
			return this;
		}
		
		public Request agree(boolean agree){
			this.agree = agree;
			return this;
		}
		
		public Request package_name(String package_name){
			this.package_name = package_name;
			return this;
		}
	}
}
