/*
 * Stores string key-value preferences in a record store named "prefs". Each write appends a new
 * "key,value" record. Each read scans from the highest record id downward and returns the value of
 * the first matching key, so later writes shadow earlier ones and the store only grows. The inner
 * Editor shares the outer record store, and commit has no work to do.
 */
package com.calnozo.pizza.utils;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public class SharedPreferences {
	
	private RecordStore recordStore;
	private RecordEnumeration records;
	private Editor editor;
	
	public SharedPreferences() {
		try {
			recordStore = RecordStore.openRecordStore("prefs", true);
			editor = new Editor();
			records = recordStore.enumerateRecords(null, null, true);
		} catch (Exception e) {
			System.err.println("error with recordstore");
		}
	}
	
	public boolean getBoolean(String propName, boolean defVal) {
		String result = fetchResult(propName);
		// An empty result means no record or a failed read, so the default is returned. A stored
		// empty value also reads back as the default.
		if (result.length() == 0) {
			return defVal;
		} else {
			// Any stored text other than exactly "true" reads as false.
			if (result.equals("true")) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	public long getLong(String propName, long defVal) {
		String result = fetchResult(propName);
		if (result.length() == 0) {
			return defVal;
		} else {
			// Stored text that is not a number makes parseLong throw NumberFormatException to the
			// caller.
			return Long.parseLong(result);
		}
	}
	
	public int getInt(String propName, int defVal) {
		String result = fetchResult(propName);
		if (result.length() == 0) {
			return defVal;
		} else {
			return Integer.parseInt(result);
		}
	}
	
	public Editor edit() {
		return editor;
	}
	
	private int findResultIndex(String key) {
		try {
			// Record ids start at 1, so counting down from the record count visits the newest
			// record first, as long as no record was deleted.
			int index = recordStore.getNumRecords();
			while (index > 0) {
				String record = new String(recordStore.getRecord(index));
				String ckey = record.substring(0, record.indexOf(","));
				if (ckey.equals(key)) {
					return index;
				}
				index--;
			}
		} catch (Exception e) {
			return 0;
		}
		return 0;
	}
	
	// Records are "key,value"; the newest record for a key wins.
	private String fetchResult(String key) {
		try {
			int index = recordStore.getNumRecords();
			while (index > 0) {
				String record = new String(recordStore.getRecord(index));
				// A record without a comma gives indexOf -1, so substring throws and the catch
				// returns "".
				String ckey = record.substring(0, record.indexOf(","));
				if (ckey.equals(key)) {
					// The value is everything after the first comma, so "name,a,b" yields "a,b". A
					// key containing a comma can never match.
					return record.substring(record.indexOf(",") + 1);
				}
				
				index--;
			}
		} catch (Exception e) {
			return "";
		}
		return "";
	}
	
	public class Editor {
		
		// Values are written immediately by putString.
		public void commit() {
		
		}
		
		public void putBoolean(String key, boolean value) {
			putString(key, (value ? "true" : "false"));

		}
		
		public void putLong(String key, long value) {
			putString(key, Long.toString(value));
		}
		
		public void putInt(String key, int value) {
			putString(key, Integer.toString(value));
		}
		
		public void putString(String key, String value) {
			try {
				String toWrite = key + "," + value;
				byte[] data = toWrite.getBytes();

				SharedPreferences.this.findResultIndex(key);
				// Each put adds a record rather than replacing one. For example,
				// putInt("language", 2) then putInt("language", 4) leaves both, and reads return
				// 4.
				SharedPreferences.this.recordStore.addRecord(data, 0, data.length);
				
			} catch (Exception e) {
				
			}
		}
		
	}
	
}
