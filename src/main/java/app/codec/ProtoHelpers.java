/*
 * Static helpers for string building, hash mixing, one-entry annotation maps, field descriptors,
 * subscriptions and trace logging.
 */
package app.codec;

import java.util.HashMap;

import annotation.FieldAnnotation;
import app.network.FieldBuilder;
import app.network.OaidManager;
import encoding.FieldDescriptor;
import reactive.Observable;
import reactive.ObservableFactory;
import stream.Sink;
import stream.Source;
import trace.Tracer;

public abstract class ProtoHelpers {

   /**
    * Adds the string's hash to the seed before multiplying; overflow wraps. For example, seed 1,
    * multiplier 31 and "a" (hash 97) give (1 + 97) * 31 = 3038. A null value throws
    * NullPointerException.
    */
   public static int combineHash(int seed, int multiplier, String value) {
      return (seed + value.hashCode()) * multiplier;
   }

   public static String concatIntAndString(int number, String text) {
      return number + text;
   }

   public static String concatThree(String prefix, String suffix, String extra) {
      return new StringBuilder(prefix).append(suffix).append(extra).toString();
   }

   public static StringBuilder buildWithInt(int number, String prefix, String suffix) {
      return new StringBuilder(prefix).append(number).append(suffix);
   }

   public static StringBuilder startBuilder(String initial) {
      return new StringBuilder().append(initial);
   }

   /**
    * Each call returns a new mutable map with exactly one entry, the form that HashHelper.register
    * and HashHelper.wrap receive from the encoders and ProtoWriter.
    */
   public static HashMap<Class<?>, Object> mapOf(Class<?> type, FieldTag value) {
      HashMap<Class<?>, Object> map = new HashMap<>();
      map.put(type, value);
      return map;
   }

   public static HashMap<Class<?>, Object> mapOfEncoder(Class<?> type, FieldAnnotation value) {
      HashMap<Class<?>, Object> map = new HashMap<>();
      map.put(type, value);
      return map;
   }

   /**
    * Mutates the caller's builder by adding the tag before building, so reusing the builder keeps
    * earlier tags.
    */
   public static FieldDescriptor createField(int number, FieldVisibility type, FieldBuilder builder) {
      builder.add(new FieldTag(number, type));
      return builder.build();
   }

   public static Observable createSubscription(Source source, Sink sink, int states) {
      // The states value and the constant 19 go straight to OaidManager; the source and sink are
      // wired in unchanged.
      return ObservableFactory.create(new OaidManager(states, 19, source, sink));
   }

   /**
    * Logs the five values one call at a time, in argument order.
    */
   public static void logValues(int id, int l, int wl, int a, int sl) {
      Tracer.log(id);
      Tracer.log(l);
      Tracer.log(wl);
      Tracer.log(a);
      Tracer.log(sl);
   }
}
