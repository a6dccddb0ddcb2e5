// Stand-in for DataFixerUpper's Applicative: maps the value inside an App.
package com.mojang.datafixers.kinds;

import java.util.function.Function;

public interface Applicative<F, Mu> {
    <T, R> App<F, R> map(Function<? super T, ? extends R> func, App<F, T> ts);
}
