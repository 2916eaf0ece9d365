// Stand-in for OssLicensesMenuActivity of com.google.android.gms:play-services-oss-licenses (not served
// here): the screen that lists the app's open-source dependencies and their licences. It reads them
// from the plain data file that ships with the app, assets/open_source_licences.txt (one dependency a
// line: its name, a tab, its licence).
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OssLicensesMenuActivity extends AppCompatActivity {
    private static String activityTitle;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }
        List<Map<String, String>> entries = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getAssets().open("open_source_licences.txt"), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] parts = line.split("\t", 2);
                Map<String, String> entry = new HashMap<>();
                entry.put("name", parts[0]);
                entry.put("licence", parts[1]);
                entries.add(entry);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Entries cannot be tapped, where the library opens a licence page for each one.
        ListView list = new ListView(this);
        list.setAdapter(new SimpleAdapter(this, entries, android.R.layout.simple_list_item_2,
                new String[] {"name", "licence"}, new int[] {android.R.id.text1, android.R.id.text2}));
        setContentView(list);
    }
}
