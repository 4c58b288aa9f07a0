/*
 * Converts cached values to and from JSON with one shared Gson.
 */
package com.ys.resemble.widgets.cachemanager.disk;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Cached values as JSON.
 */
public class ValueCodec {

    private static final Gson GSON = new Gson();

    public static <D> List<D> decode(String json, Class<D> clazz) {
        // The parameterized List type makes Gson build objects of clazz rather than generic maps.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    /**
     * Writes the value as JSON and closes the stream; false when it could not be written.
     */
    public static boolean encode(OutputStream out, Object value) {
        try (Writer writer = new OutputStreamWriter(out, StandardCharsets.UTF_8)) {
            writer.write(GSON.toJson(value));
            return true;
        } catch (Exception e) {
            // Any failure, including one while closing, answers false, because the try also covers
            // the writer's close.
            return false;
        }
    }
}
