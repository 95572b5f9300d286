// Stand-in for OkGo's HttpHeaders, written from this app's callers: header names to values.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders extends LinkedHashMap<String, String> {
}
