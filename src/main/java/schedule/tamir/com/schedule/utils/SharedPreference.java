/*
 * Persists data in SharedPreferences, using each key both as the preferences file name and as the
 * entry name inside it. Lists of Hour or String are stored as Gson JSON text, and plain strings
 * are stored as they are. Each store commits synchronously.
 */
package schedule.tamir.com.schedule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPreference {

    public static final String PREFS_NAME = "NKDROID_APP1";

    // The below methods write/read a list of Hour objects as JSON
    public void storeFavorites(Context context, List<Hour> favorites, String listkey) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        // A separate preferences file is opened per listkey, so different days never share a file.
        settings = context.getSharedPreferences(listkey, Context.MODE_PRIVATE);
        editor = settings.edit();
        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(favorites);

        editor.putString(listkey, jsonFavorites);
        editor.commit();
    }


    /**
     * Returns a new empty list when the key was never stored. Otherwise it returns a list decoded
     * from the stored JSON.
     */
    public ArrayList<Hour> loadFavorites(Context context,String listkey) {
        SharedPreferences settings;
        List<Hour> favorites;

        settings = context.getSharedPreferences(listkey,Context.MODE_PRIVATE);
        if (settings.contains(listkey)) {
            String jsonFavorites = settings.getString(listkey, null);
            Gson gson = new Gson();
            Hour[] favoriteItems = gson.fromJson(jsonFavorites, Hour[].class);

            favorites = Arrays.asList(favoriteItems);
            // Arrays.asList gives a fixed-size view. Copying it into an ArrayList makes the result
            // growable, so ListViewAdpter's add and remove calls work on it. The cast below relies
            // on this copy.
            favorites = new ArrayList<Hour>(favorites);
        } else
            return new ArrayList<>();

        return (ArrayList<Hour>) favorites;
    }

    // The below methods write/read a list of Strings as JSON
    public void storeStringFavorites(Context context, List<String> favorites, String listKey) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(listKey, Context.MODE_PRIVATE);
        editor = settings.edit();
        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(favorites);

        editor.putString(listKey, jsonFavorites);
        editor.commit();
    }


    /**
     * Mirrors loadFavorites for String lists. A missing key yields an empty, growable list.
     */
    public ArrayList<String> loadStringFavorites(Context context,String listKey) {
        SharedPreferences settings;
        List<String> favorites;

        settings = context.getSharedPreferences(listKey, Context.MODE_PRIVATE);
        if (settings.contains(listKey)) {
            String jsonFavorites = settings.getString(listKey, null);
            Gson gson = new Gson();
            String[] favoriteItems = gson.fromJson(jsonFavorites, String[].class);

            favorites = Arrays.asList(favoriteItems);
            favorites = new ArrayList<String>(favorites);
        } else
            return new ArrayList<>();

        return (ArrayList<String>) favorites;
    }

    /**
     * Stores raw text without JSON encoding. Read it back with getValue, not with the list
     * loaders.
     */
    public void save(Context context, String text,String key) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        editor = settings.edit();

        editor.putString(key, text);

        editor.commit();
    }

    /**
     * Returns null when nothing was saved under the key.
     */
    public String getValue(Context context,String key) {
        SharedPreferences settings;
        String text;

        settings = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        text = settings.getString(key, null);
        return text;
    }
}
