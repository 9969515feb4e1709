/*
 * Holds a pidlist behind a read-only getter; PCI3024 fills it by assigning the package-visible
 * field directly.
 */
package com.tordano.service.model;

import com.google.gson.l_2;
import com.tordano.service.network.PCIPayload;

import json.JsonField;

public class PCICheckinList extends PCIPayload{

	@JsonField("pidlist")
	l_2 pidlist;
	
	public l_2 pidlist(){
		return pidlist;
	}
}
