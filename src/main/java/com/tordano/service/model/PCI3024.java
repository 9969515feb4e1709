/*
 * Payload pair whose request carries a said value and whose response holds a pidlist that
 * toCheckinlist moves into a new PCICheckinList.
 */
package com.tordano.service.model;

import com.google.gson.l_2;
import com.tordano.service.network.PCIPayload;

import json.JsonField;

public class PCI3024 {

	public static class Response extends PCIPayload{

		@JsonField("pidlist")
		l_2 pidlist;
		
		public l_2 pidlist(){
			return pidlist;
		}
		
		public PCICheckinList toCheckinlist(){
			PCICheckinList chkList = new PCICheckinList();
			
			// Only the reference is assigned, so the check-in list and this response share one
			// pidlist object.
			chkList.pidlist = pidlist;
			
			return chkList;
		}
		public void pidlist(l_2 pidlist){
			this.pidlist = pidlist;
		}
	}
	public static class Request extends PCIPayload{
		
		@JsonField("said")
		String said;
		
		public Request said(String said){
			this.said = said;
			return this;
		}
		
		
	}
}
