/*
 * Reads a text file from the app's assets and returns its whole content as one string. Lines are
 * joined without their line breaks. If reading fails, the stack trace is printed and whatever was
 * read so far is returned, which may be an empty string.
 */
package vip.alleys.qianji_app.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder=new StringBuilder();
        AssetManager assetManager=context.getAssets();
        try (BufferedReader bis=new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            while ((line=bis.readLine())!=null){
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
