package app.launch;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** Fragment properties kept in the fragment's arguments, each under the property's name. */
public final class FragmentArgs {
    private FragmentArgs() {
    }

    public static <T> ReadWriteProperty<Fragment, T> argument() {
        return new ReadWriteProperty<Fragment, T>() {
            @Override
            @SuppressWarnings({"unchecked", "deprecation"})
            public T getValue(Fragment thisRef, KProperty<?> property) {
                return (T) thisRef.getArguments().get(property.getName());
            }

            @Override
            public void setValue(Fragment thisRef, KProperty<?> property, T value) {
                Bundle args = thisRef.getArguments();
                if (args == null) {
                    args = new Bundle();
                    thisRef.setArguments(args);
                }
                args.putSerializable(property.getName(), (Serializable) value);
            }
        };
    }
}
