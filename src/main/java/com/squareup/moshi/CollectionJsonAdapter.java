/*
 * Reads and writes JSON arrays as Java Lists, Collections and Sets, passing each element to an
 * adapter that Moshi supplies for the element type. The factory picks a list-backed or set-backed
 * subclass from the raw requested type. Each subclass only supplies the empty collection that
 * fromJson fills in array order.
 */
package com.squareup.moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

abstract class CollectionJsonAdapter<C extends Collection<T>, T> extends JsonAdapter<C> {
	public static final Factory FACTORY = new Factory() {
		@Override
		public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
			Class rawType = Types.getRawType(type);
			// A qualified type is declined so that a qualifier-aware adapter can handle it, and
			// returning null lets Moshi try other factories.
			if(!annotations.isEmpty()) {
				return null;
			} else if(rawType != List.class && rawType != Collection.class) {
				// A Set is built as a LinkedHashSet, so duplicates in the array collapse while
				// first-seen order is kept; any other raw type gets null.
				return rawType == Set.class?CollectionJsonAdapter.newSetAdapter(type, moshi).nullSafe():null;
			} else {
				return CollectionJsonAdapter.newListAdapter(type, moshi).nullSafe();
			}
		}
	};
	private final JsonAdapter<T> elementAdapter;

	static <T> JsonAdapter<Collection<T>> newListAdapter(Type type, Moshi moshi) {
		Type elementType = Types.collectionElementType(type, Collection.class);
		JsonAdapter elementAdapter = moshi.adapter(elementType);
		return new CollectionJsonAdapter(elementAdapter) {
			@Override
			Collection<T> newCollection() {
				return new ArrayList();
			}
		};
	}

	static <T> JsonAdapter<Set<T>> newSetAdapter(Type type, Moshi moshi) {
		Type elementType = Types.collectionElementType(type, Collection.class);
		JsonAdapter elementAdapter = moshi.adapter(elementType);
		return new CollectionJsonAdapter(elementAdapter) {
			@Override
			Set<T> newCollection() {
				return new LinkedHashSet();
			}
		};
	}

	public C fromJson(JsonReader reader) throws IOException {
		Collection result = this.newCollection();
		reader.beginArray();

		while(reader.hasNext()) {
			// Elements are added in array order, and for the set adapter a repeated element is
			// dropped by add.
			result.add(this.elementAdapter.fromJson(reader));
		}

		reader.endArray();
		return (C)result;
	}

	public void toJson(JsonWriter writer, C value) throws IOException {
		writer.beginArray();
		Iterator iterator = value.iterator();

		while(iterator.hasNext()) {
			Object element = iterator.next();
			this.elementAdapter.toJson(writer, (T) element);
		}

		writer.endArray();
	}

	abstract C newCollection();

	public String toString() {
		return this.elementAdapter + ".collection()";
	}

	private CollectionJsonAdapter(JsonAdapter<T> elementAdapter) {
		this.elementAdapter = elementAdapter;
	}
}
