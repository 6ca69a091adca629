/*
 * Stand-in for the hot-fix library's patch installer: reads the patch file it is given and records
 * its name, size and MD5; no classes are swapped.
 */
package com.pudding.fixcore;

import android.content.Context;

import com.pudding.log.Logger;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class DroidFix {
    private static Context appContext;
    private static final List<String> installed = new ArrayList<>();

    public static void init(Context context) {
        appContext = context;
    }

    public static void installPatch(Context context, File patch) {
        if (appContext == null) {
            Logger.e("DroidFix not inited");
            return;
        }
        try {
            byte[] bytes = Files.readAllBytes(patch.toPath());
            String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
            installed.add(patch.getName() + ":" + bytes.length + ":" + md5);
        } catch (Exception e) {
            Logger.e("installPatch failed: " + e.getMessage());
        }
    }

    /** Patches installed so far, as name:size:md5. */
    public static List<String> getInstalled() {
        return installed;
    }
}
