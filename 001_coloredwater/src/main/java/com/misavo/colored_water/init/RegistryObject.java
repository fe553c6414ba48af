package com.misavo.colored_water.init;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/**
 * A value registered through a RegistrationProvider, with the id it was registered under.
 */
public class RegistryObject<T> implements Supplier<T> {
private final class_2960 id;
private final T value;

RegistryObject(class_2960 id, T value) {
this.id = id;
this.value = value;
}

public class_2960 getId() {
return this.id;
}

@Override
public T get() {
return this.value;
}
}
