/*
 * Finds a built-in registry by its key and registers values into it under ids built from one mod
 * id and a per-value name. Each registered value comes back wrapped in a RegistryObject. An
 * unknown key fails in get with an IllegalArgumentException.
 */
package com.misavo.colored_water.init;

import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/**
 * Registers values under one mod id in the built-in registry that the key names.
 */
public class RegistrationProvider<T> {
private final class_2378<T> registry;
private final String modId;

private RegistrationProvider(class_2378<T> registry, String modId) {
this.registry = registry;
this.modId = modId;
}

@SuppressWarnings("unchecked")
public static <T> RegistrationProvider<T> get(class_5321<? extends class_2378<T>> key, String modId) {
class_2378<T> registry = (class_2378<T>) class_7923.field_41167.method_63535(key.method_29177());
if (registry == null) {
throw new IllegalArgumentException("Unknown registry: " + key.method_29177());
}
return new RegistrationProvider<>(registry, modId);
}

public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> factory) {
class_2960 id = class_2960.method_60655(this.modId, name);
// The factory runs right here, so each value is built and registered during this call, not later.
return new RegistryObject<>(class_2378.method_10230(this.registry, id, factory.get()));
}
}
