// Stand-in for the serialization library's codec.
package com.mojang.serialization;

import java.util.function.Function;

/**
 * These are bare functions here, while the library's codecs decode through DynamicOps into a
 * DataResult.
 */
public record Codec<A>(Function<Object, A> decode, Function<A, Object> encode) {
    public <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return new Codec<>(data -> to.apply(decode.apply(data)), value -> encode.apply(from.apply(value)));
    }
}
