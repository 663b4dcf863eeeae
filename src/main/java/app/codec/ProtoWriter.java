/*
 * Writes objects in protocol-buffer wire format to an OutputStream. add and encodeValue choose an
 * encoding from the value's runtime type: strings, byte arrays and nested messages become
 * length-delimited records, doubles and floats become fixed little-endian bytes, and other numbers
 * and booleans go through encodeInt or encodeLong. encodeNested runs an encoder twice, once into a
 * byte counter to learn the length and once for real. That is why output is temporarily swapped
 * and always restored. Every tag is the field's ProtoFieldAnnotation number shifted left three
 * bits, ORed with the wire type.
 */
package app.codec;

import encoding.EncoderContext;
import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ServiceConfig;
import support.HashHelper;
import util.CountingOutputStream;
import util.ValueWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtoWriter implements EncoderContext {
   public static final Charset UTF_8;
   /**
    * These descriptors carry field numbers 1 and 2, the numbers a protobuf map entry uses for its
    * key and value.
    */
   public static final FieldDescriptor KEY_DESCRIPTOR;
   public static final FieldDescriptor VALUE_DESCRIPTOR;
   /**
    * This is the encoder encodeValue hands to encodeNested for every Map.Entry.
    */
   public static final MapEntryWriter MAP_WRITER;
   /**
    * One scratch writer is shared by all objectEncoders calls. encodeValue resets nested, field
    * and skipDefault before each use, so its state belongs only to the current call.
    */
   public final ValueWriter valueBuffer = new ValueWriter(this, 1);
   /**
    * Not final, because encodeNested points it at a counting stream during the length pass and
    * then restores it.
    */
   public OutputStream output;
   /**
    * Looked up with value.getClass(), so only the exact class matches; a subclass finds nothing
    * unless it is registered itself. Hits are written as length-delimited nested messages.
    */
   public final HashMap valueEncoders;
   /**
    * Also matched by exact class. These encoders write fields inline through valueBuffer, with no
    * length prefix.
    */
   public final HashMap objectEncoders;
   /**
    * Encodes as a nested message any value that no earlier type test or table lookup in
    * encodeValue matched.
    */
   public final ServiceConfig fallbackEncoder;

   static {
      UTF_8 = Charset.forName("UTF-8");
      KEY_DESCRIPTOR = new FieldDescriptor("key", HashHelper.wrap(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new FieldTag(1, FieldVisibility.DEFAULT))));
      VALUE_DESCRIPTOR = new FieldDescriptor("value", HashHelper.wrap(ProtoHelpers.mapOf(ProtoFieldAnnotation.class, new FieldTag(2, FieldVisibility.DEFAULT))));
      MAP_WRITER = new MapEntryWriter(0);
   }

   public ProtoWriter(ByteArrayOutputStream output, HashMap valueEncoders, HashMap objectEncoders, ServiceConfig fallbackEncoder) {
      this.output = output;
      this.valueEncoders = valueEncoders;
      this.objectEncoders = objectEncoders;
      this.fallbackEncoder = fallbackEncoder;
   }

   /**
    * Throws EncodingException when the field carries no ProtoFieldAnnotation, so every field
    * written needs that annotation.
    */
   public static int fieldNumber(FieldDescriptor field) {
      ProtoFieldAnnotation protobuf = (ProtoFieldAnnotation)field.getAnnotation(ProtoFieldAnnotation.class);
      if (protobuf != null) {
         return protobuf.number();
      } else {
         throw new EncodingException("Field has no @Protobuf config");
      }
   }

   @Override
   public final EncoderContext add(FieldDescriptor field, Object value) throws IOException {
      // skipDefault is true, so empty strings, empty byte arrays, zero numbers, false and empty
      // nested messages are left out of the output.
      this.encodeValue(field, value, true);
      return this;
   }

   /**
    * A null value writes nothing. Double and Float are tested before the general Number branch,
    * which would truncate them through longValue.
    */
   public final void encodeValue(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
      if (value != null) {
         if (value instanceof CharSequence) {
            CharSequence string = (CharSequence)value;
            // With skipDefault an empty string writes nothing. Otherwise the record is a tag with
            // wire type 2, the UTF-8 byte length (not the char count), then the bytes. For
            // example, field 1 with "hi" writes 0x0A, 0x02, 'h', 'i'.
            if (!skipDefault || string.length() != 0) {
               this.writeVarint32(fieldNumber(field) << 3 | 2);
               byte[] bytes = string.toString().getBytes(UTF_8);
               this.writeVarint32(bytes.length);
               this.output.write(bytes);
               return;
            }
         } else if (value instanceof Collection) {
            // Each element becomes its own record under the same field number. skipDefault is
            // false, so zeros and empty strings inside a collection are still written.
            for (Object o : (Collection)value) {
               this.encodeValue(field, o, false);
            }
         } else if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>)((Map)value).entrySet()) {
               // Each entry becomes a separate nested message under the same field number, built
               // by MAP_WRITER.
               this.encodeNested(MAP_WRITER, field, entry, false);
            }
         } else if (value instanceof Double) {
            double doubleValue = (Double)value;
            // Wire type 1 is followed by eight little-endian bytes.
            if (!skipDefault || doubleValue != 0.0) {
               this.writeVarint32(fieldNumber(field) << 3 | 1);
               this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
               return;
            }
         } else if (value instanceof Float) {
            float floatValue = (Float)value;
            // Wire type 5 is followed by four little-endian bytes; the zero test is done after
            // widening to double.
            if (!skipDefault || (double)floatValue != 0.0) {
               this.writeVarint32(fieldNumber(field) << 3 | 5);
               this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
               return;
            }
         } else {
            if (value instanceof Number) {
               this.encodeLong(field, ((Number)value).longValue(), skipDefault);
               return;
            }

            if (value instanceof Boolean) {
               // Booleans are written as the int 1 or 0, so with skipDefault a false value writes
               // nothing.
               this.encodeInt(field, (Boolean)value ? 1 : 0, skipDefault);
               return;
            }

            if (value instanceof byte[]) {
               byte[] bytes = (byte[])value;
               // Uses the same layout as strings: wire type 2, a varint length, then the raw
               // bytes.
               if (!skipDefault || bytes.length != 0) {
                  this.writeVarint32(fieldNumber(field) << 3 | 2);
                  this.writeVarint32(bytes.length);
                  this.output.write(bytes);
                  return;
               }
            } else {
               // Lookup order is valueEncoders, objectEncoders, enum number, enum ordinal, and
               // finally fallbackEncoder.
               ServiceConfig encoder = (ServiceConfig)this.valueEncoders.get(value.getClass());
               if (encoder != null) {
                  this.encodeNested(encoder, field, value, skipDefault);
                  return;
               }

               ObjectEncoder objectEncoder = (ObjectEncoder)this.objectEncoders.get(value.getClass());
               if (objectEncoder != null) {
                  ValueWriter buffer = this.valueBuffer;
                  buffer.nested = false;
                  buffer.field = field;
                  buffer.skipDefault = skipDefault;
                  // The object encoder writes its fields straight to the current output through
                  // buffer, with no nested length.
                  objectEncoder.encode(value, buffer);
                  return;
               }

               if (value instanceof ProtoEnumNumber) {
                  // Enum values are always encoded with skipDefault true, so a number of 0 (or the
                  // first constant, below) writes nothing.
                  this.encodeInt(field, ((ProtoEnumNumber)value).number(), true);
                  return;
               }

               if (value instanceof Enum) {
                  this.encodeInt(field, ((Enum)value).ordinal(), true);
                  return;
               }

               this.encodeNested(this.fallbackEncoder, field, value, skipDefault);
            }
         }
      }
   }

   /**
    * Cases 0 and 1 use wire type 0 (a bare number << 3), case 2 uses wire type 5, and any other
    * ordinal writes nothing. In the plain case a negative int is passed on as-is and takes five
    * varint bytes.
    */
   public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
      if (!skipDefault || value != 0) {
         ProtoFieldAnnotation protobuf = (ProtoFieldAnnotation)field.getAnnotation(ProtoFieldAnnotation.class);
         if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
         } else {
            // 0: plain varint, 1: zigzag varint, 2: fixed 32-bit
            switch (protobuf.encodingType().ordinal()) {
               case 0:
                  this.writeVarint32(protobuf.number() << 3);
                  this.writeVarint32(value);
                  return;
               case 1:
                  this.writeVarint32(protobuf.number() << 3);
                  // This parses as (2 * value) ^ (value >> 31): -1 gives -2 ^ -1 = 1, and 1 gives
                  // 2 ^ 0 = 2, so small negatives stay one byte.
                  this.writeVarint32(value + value ^ value >> 31);
                  return;
               case 2:
                  this.writeVarint32(protobuf.number() << 3 | 5);
                  this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
            }
         }
      }
   }

   @Override
   public final EncoderContext add(FieldDescriptor field, long value) throws IOException {
      this.encodeLong(field, value, true);
      return this;
   }

   /**
    * Follows encodeInt, with fixed encoding as wire type 1 over eight bytes. A plain negative long
    * takes ten varint bytes, and any ordinal other than 0 to 2 writes nothing.
    */
   public final void encodeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
      if (!skipDefault || value != 0L) {
         ProtoFieldAnnotation protobuf = (ProtoFieldAnnotation)field.getAnnotation(ProtoFieldAnnotation.class);
         if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
         } else {
            // 0: plain varint, 1: zigzag varint, 2: fixed 64-bit
            switch (protobuf.encodingType().ordinal()) {
               case 0:
                  this.writeVarint32(protobuf.number() << 3);
                  this.writeVarint64(value);
                  break;
               case 1:
                  this.writeVarint32(protobuf.number() << 3);
                  // Zigzag for 64 bits: (2 * value) ^ (value >> 63). For example, -2 gives -4 ^ -1
                  // = 3.
                  this.writeVarint64(value + value ^ value >> 63);
                  break;
               case 2:
                  this.writeVarint32(protobuf.number() << 3 | 1);
                  this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
            }
         }
      }
   }

   /**
    * The encoder must produce the same bytes on both passes, because the length written comes from
    * the first pass. If the counting pass throws, the finally block restores output, the counter
    * is closed and any close failure is added as suppressed to the original exception.
    */
   public final void encodeNested(ServiceConfig encoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
      // First pass only counts the bytes to learn the nested message's length
      CountingOutputStream countingOutputStream = new CountingOutputStream(1);
      countingOutputStream.count = 0L;

      long length;
      try {
         OutputStream originalOutputStream = this.output;
         this.output = countingOutputStream;

         try {
            encoder.encode(value, this);
         } finally {
            this.output = originalOutputStream;
         }

         length = countingOutputStream.count;
      } catch (Throwable throwable) {
         try {
            countingOutputStream.close();
         } catch (Throwable closeFailure) {
            throwable.addSuppressed(closeFailure);
         }
         throw throwable;
      }
      countingOutputStream.close();

      // With skipDefault a nested message that encoded to zero bytes writes nothing at all, not
      // even its tag.
      if (!skipDefault || length != 0L) {
         // For example, field 3 gives the tag 3 << 3 | 2 = 26. The length is a long, so it goes
         // through writeVarint64.
         this.writeVarint32(fieldNumber(field) << 3 | 2);
         this.writeVarint64(length);
         encoder.encode(value, this);
      }
   }

   /**
    * Writes seven bits per byte, low bits first, with bit 128 set while more bytes follow; -128
    * masks every bit above the low seven. For example, 300 gives 172 (44 | 128), then 2. The
    * unsigned shift lets negative values end after five bytes.
    */
   public final void writeVarint32(int value) throws IOException {
      while ((value & -128) != 0) {
         this.output.write(value & 127 | 128);
         value >>>= 7;
      }

      this.output.write(value & 127);
   }

   /**
    * Uses the same scheme on 64 bits, so a negative value takes ten bytes.
    */
   public final void writeVarint64(long value) throws IOException {
      while ((value & -128L) != 0L) {
         this.output.write((int)value & 127 | 128);
         value >>>= 7;
      }

      this.output.write((int)value & 127);
   }
}
