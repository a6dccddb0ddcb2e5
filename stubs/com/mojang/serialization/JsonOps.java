// Stand-in for DataFixerUpper's JsonOps: reads gson JSON for codecs.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    protected JsonOps() {}
    /**
     * JsonNull elements stay as they are, while DataFixerUpper's JsonOps maps them to null.
     */
    public DataResult<Stream<JsonElement>> getStream(JsonElement input) {
        return input instanceof JsonArray a ? DataResult.success(StreamSupport.stream(a.spliterator(), false)) : DataResult.error(() -> "Not a json array: " + input);
    }
    public DataResult<JsonElement> get(JsonElement input, String key) {
        if (input instanceof JsonObject o && o.has(key)) return DataResult.success(o.get(key));
        return DataResult.error(() -> "No key " + key + " in " + input);
    }
}
