/*
 * Wraps one lazily built Gson instance behind static helpers, so every conversion made through
 * this class shares the configuration that registers NullStringToEmptyAdapterFactory. Each
 * fromJson and toJson overload gets the instance from create and passes its arguments straight
 * through, while modelA2B copies one object into another type by serializing it to JSON and
 * parsing that text back.
 */
package com.libs.framework.utils.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

public class GsonConvert {

	private static Gson GSON_INSTANCE = null;

	/**
	 * synchronized makes the null check and the assignment one step, so concurrent first callers
	 * build only one instance, at the cost of taking the lock on every call.
	 */
	public synchronized static Gson create() {
		if (GSON_INSTANCE == null) {
			GSON_INSTANCE = createGson();
		}
		return GSON_INSTANCE;
	}

	private static Gson createGson() {
		GsonBuilder builder = new GsonBuilder();
		builder.registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory());
		return builder.create();
	}

	public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
		return create().fromJson(json, classOfT);
	}

	public static <T> T fromJson(String json, Type typeOfT) {
		return create().fromJson(json, typeOfT);
	}

	public static <T> T fromJson(JsonReader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
		return create().fromJson(json, typeOfT);
	}

	public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
		return create().fromJson(json, classOfT);
	}

	public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
		return create().fromJson(json, typeOfT);
	}

	public static String toJson(Object src) {
		return create().toJson(src);
	}

	public static String toJson(Object src, Type typeOfSrc) {
		return create().toJson(src, typeOfSrc);
	}

	/**
	 * Fields carry over only where both types use the same serialized names; any exception from
	 * either step returns null instead of propagating.
	 */
	public static <B> B modelA2B(Object modelA, Class<B> modelB) {
		try {
			Gson gson = create();
			String json = gson.toJson(modelA);
			return gson.fromJson(json, modelB);
		} catch (Exception e) {
			return null;
		}
	}

}
