// Stand-in for DataFixerUpper's RecordCodecBuilder: builds a record codec from its fields and constructor.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final MapCodec<?> field;
    private final Function<Object, F> finish;

    @SuppressWarnings("unchecked")
    public RecordCodecBuilder(MapCodec<F> field) { this(field, v -> (F) v); }
    private RecordCodecBuilder(MapCodec<?> field, Function<Object, F> finish) { this.field = field; this.finish = finish; }
    private <T> DataResult<F> decode(DynamicOps<T> ops, T input) { return field.decode(ops, input).map(finish); }

    /**
     * The codec built here only decodes a single field. DataFixerUpper's create gives a codec that
     * also encodes and groups many fields.
     */
    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> record = unbox(builder.apply(new Instance<>()));
        return new Codec<>() {
            public <T> DataResult<O> parse(DynamicOps<T> ops, T input) { return record.decode(ops, input); }
        };
    }
    static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) { return (RecordCodecBuilder<O, F>) box; }

    public static final class Mu<O> {}

    public static final class Instance<O> implements Applicative<Mu<O>, Instance.Mu<O>> {
        public static final class Mu<O> {}

        public <T1> Products.P1<RecordCodecBuilder.Mu<O>, T1> group(App<RecordCodecBuilder.Mu<O>, T1> t1) { return new Products.P1<>(t1); }
        @SuppressWarnings("unchecked")
        public <T, R> App<RecordCodecBuilder.Mu<O>, R> map(Function<? super T, ? extends R> func, App<RecordCodecBuilder.Mu<O>, T> ts) {
            RecordCodecBuilder<O, T> from = unbox(ts);
            return new RecordCodecBuilder<O, R>(from.field, v -> func.apply(from.finish.apply(v)));
        }
    }
}
