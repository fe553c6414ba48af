package com.misavo.colored_water.util;

import org.jetbrains.annotations.Nullable;

/**
 * The colored water a block is being placed into, held from the start to the end of one
 * BlockItem.place call. Per thread, because placing runs on the client and the server threads.
 */
public final class CapturedFluidInfo {
    private static final ThreadLocal<Info> CAPTURED = new ThreadLocal<>();

    private CapturedFluidInfo() {
    }

    public record Info(int color, boolean condensed, int luminosity) {
    }

    public static void set(int color, boolean condensed, int luminosity) {
        CAPTURED.set(new Info(color, condensed, luminosity));
    }

    public static void clear() {
        CAPTURED.remove();
    }

    public static boolean hasInfo() {
        return CAPTURED.get() != null;
    }

    @Nullable
    public static Info get() {
        return CAPTURED.get();
    }
}
