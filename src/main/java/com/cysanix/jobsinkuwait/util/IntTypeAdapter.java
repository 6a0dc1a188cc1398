/*
 * Gson TypeAdapter that Draweractivtiy registers for both int and Integer. It reads numbers
 * leniently and writes them back unchanged.
 */
package com.cysanix.jobsinkuwait.util;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads an int from a JSON number or a numeric string; an empty string or null reads as 0.
 */
public class IntTypeAdapter extends TypeAdapter<Number> {

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        out.value(value);
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return 0;
        }
        // nextString also reads a number token, as its text.
        String value = in.nextString();
        // An empty string reads as 0, the same as JSON null.
        if (value.isEmpty()) {
            return 0;
        }
        try {
            // For example, 7 and "7" both give 7. Values like 7.5 or "abc" fail here and reach the
            // caller of fromJson as a JsonSyntaxException.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}
