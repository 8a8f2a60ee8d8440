/*
 * Parses the area asset into province, city and district lookup tables before the base onCreate
 * runs, so the hooks it calls can already use them. A line without a leading space starts a
 * province, and each indented line below it is a city name followed by space-separated name:code
 * districts. Provinces keep file order through a LinkedHashMap. The maps are keyed by name only,
 * so a city or district name that appears twice overwrites the earlier entry. The selected* fields
 * hold the user's choice for subclasses to set and read.
 */
package com.zalrera.android.base;

import android.os.Bundle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A screen that picks a province, city and district. The data comes from asset area.txt: a line
 * per province, then a line per city (indented) with its districts as name:code.
 */
public abstract class BaseAreaActivity extends BaseActivity {
    public String[] provinceNames;
    /** Province name to its cities. */
    public Map<String, String[]> citiesMap = new HashMap<>();
    /** City name to its districts. */
    public Map<String, String[]> districtsMap = new HashMap<>();
    /** District name to its code. */
    public Map<String, String> districtCodeMap = new HashMap<>();
    public String selectedProvince;
    public String selectedCity;
    public String selectedDistrict;
    public String selectedDistrictCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, because BaseActivity runs initViews and initData from
        // inside it.
        loadAreas();
        super.onCreate(savedInstanceState);
    }

    private void loadAreas() {
        Map<String, List<String>> cities = new LinkedHashMap<>();
        List<String> provinceCities = null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("area.txt"), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.startsWith(" ")) {
                    provinceCities = new ArrayList<>();
                    cities.put(line.trim(), provinceCities);
                    continue;
                }
                // Example: "  X a:1 b:2" trims to city X with districts a and b, whose codes are 1
                // and 2; fields are split on single spaces, and every district part needs a ':'.
                String[] parts = line.trim().split(" ");
                provinceCities.add(parts[0]);
                String[] districts = new String[parts.length - 1];
                for (int i = 1; i < parts.length; i++) {
                    String[] district = parts[i].split(":");
                    districts[i - 1] = district[0];
                    districtCodeMap.put(district[0], district[1]);
                }
                districtsMap.put(parts[0], districts);
            }
        } catch (IOException e) {
            // A missing or unreadable asset stops the screen from being created.
            throw new IllegalStateException("area.txt", e);
        }
        // Province names come out in file order because cities is a LinkedHashMap.
        provinceNames = cities.keySet().toArray(new String[cities.size()]);
        for (Map.Entry<String, List<String>> entry : cities.entrySet()) {
            citiesMap.put(entry.getKey(), entry.getValue().toArray(new String[entry.getValue().size()]));
        }
    }
}
