/*
 * Empty generic marker interface that carries only its type parameter T.
 */
package com.obvelix.exercise.utils;

public interface TypeMarker<T> {

}
