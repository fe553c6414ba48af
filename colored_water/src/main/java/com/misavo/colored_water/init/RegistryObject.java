package com.misavo.colored_water.init;

import java.util.function.Supplier;

/**
 * A value registered through a RegistrationProvider.
 */
public class RegistryObject<T> implements Supplier<T> {
private final T value;

RegistryObject(T value) {
this.value = value;
}

@Override
public T get() {
return this.value;
}
}
