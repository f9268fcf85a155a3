package com.ironsource.mediationsdk.w1;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class r {
    private ArrayList<String> keys = new ArrayList<>();

    r() {}

    public void b(JSONObject json) {
    }

    public void a(String key) {
        if (!TextUtils.isEmpty(key)) {
            keys.add(key);
        }
    }

}
