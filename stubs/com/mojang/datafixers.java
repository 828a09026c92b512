package com.mojang;

/** Stand-in for DataFixerUpper's Pair. Not shipped. */
public interface datafixers {
interface util { record Pair<F, S>(F getFirst, S getSecond) { public static <F, S> Pair<F, S> of(F first, S second) { return new Pair<>(first, second); } } }
}
