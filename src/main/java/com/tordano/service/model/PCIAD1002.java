/*
 * Request and response payload pair built on PCIADPayload. The request is filled through setters
 * that each return the same Request so calls can chain. The response exposes each JSON-mapped
 * field through a getter and a void setter of the same name. toCheckinInfo then copies all six
 * response fields into a new PCICheckinInfo.
 */
package com.tordano.service.model;

import com.tordano.service.network.PCIADPayload;

import json.JsonField;

public class PCIAD1002 {
	public static class Request extends PCIADPayload{
		
		@JsonField("taid")
		String taid;
		
		@JsonField("maid")
		String maid;
		
		@JsonField("major")
		String major;
		
		@JsonField("minor")
		String minor;
		
		@JsonField("package_name")
		String package_name;
		
		public Request taid(String taid){
			this.taid = taid;
			return this;
		}
		
		public Request maid(String maid){
			this.maid = maid;
			return this;
		}
		
		public Request major(String major){
			this.major = major;
			return this;
		}
		
		public Request minor(String minor){
			this.minor = minor;
			return this;
		}
		
		public Request package_name(String package_name){
			this.package_name = package_name;
			return this;
		}
		
	}
	
	public static class Response extends PCIADPayload{
		@JsonField("pairing")
		 String pairing;
		
		@JsonField("gaid")
		 String gaid;
		
		@JsonField("gender")
		 String gender;
		
		/**
		 * An int field, so it stays 0 in Java when nothing assigns it.
		 */
		@JsonField("old")
		 int old;
		
		@JsonField("check_in_type")
		 String check_in_type;
		
		/**
		 * An int field that holds 0 by default, like old.
		 */
		@JsonField("personal_basic_time")
		 int personal_basic_time;
		
		public String pairing(){
			return pairing;
		}
		
		public String gaid(){
			return gaid;
		}
		
		public String gender(){
			return gender;
		}
		
		public int old(){
			return old;
		}
		
		public String check_in_type(){
			return check_in_type;
		}
		
		public int personal_basic_time(){
			return personal_basic_time;
		}
		
		/**
		 * Each field is copied one by one, so a setter called on this response afterwards does not
		 * change the PCICheckinInfo it already returned.
		 */
		public PCICheckinInfo toCheckinInfo(){
			PCICheckinInfo chkInfo = new PCICheckinInfo();
			chkInfo.pairing = pairing;
			chkInfo.gaid = gaid;
			chkInfo.gender = gender;
			chkInfo.old = old;
			chkInfo.check_in_type = check_in_type;
			chkInfo.personal_basic_time = personal_basic_time;
			
			return chkInfo;
		}
		/**
		 * These setters share their names with the getters and differ only by taking a parameter;
		 * unlike the Request setters they return void, so they cannot be chained.
		 */
		public void pairing(String pairing){
			this.pairing = pairing;
		}
		public void gaid(String gaid){
			this.gaid = gaid;
		}
		public void gender(String gender){
			this.gender = gender;
		}
		public void old(int old){
			this.old = old;
		}
		public void check_in_type(String check_in_type){
			this.check_in_type = check_in_type;
		}
		public void personal_basic_time(int personal_basic_time){
			this.personal_basic_time = personal_basic_time;
		}
	}
}
