/*
 * Payload pair on PCIADPayload whose request carries only a taid, set by a chaining setter, and
 * whose response adds no fields.
 */
package com.tordano.service.model;

import com.tordano.service.network.PCIADPayload;

import json.JsonField;

public class PCIAD1004 {
	public static class Request extends PCIADPayload{
		
		@JsonField("taid")
		String taid;
		
		public Request taid(String taid){
			this.taid = taid;
			return this;
		}
		
	}
	
	public static class Response extends PCIADPayload{

		
	}
}
