/*
 * Holds six optional connection fields and converts them to and from the protobuf wire format
 * through CodedOutputWriter and ProtoInputStream. Each value has a has-flag, and only fields whose
 * flag is set are sized or written, in field-number order 1 to 6. getSerializedSize computes the
 * byte length and stores it in cachedSize, which getCachedSize reuses. mergeFrom reads tags until
 * it sees 0, setting each matching value together with its flag.
 */
package app.network;

import common.CodedOutputWriter;

import java.io.IOException;

public final class ConnectionStatsPacket extends CommonUtils {

    public boolean hasName;
    public String name;
    public boolean hasDetail;
    public String detail;
    public boolean hasStartTime;
    public long startTime;
    public boolean hasEndTime;
    public long endTime;
    public boolean hasFlag;
    public boolean flagValue;
    public boolean hasCount;
    public int count;
    /**
     * -1 marks the size as not yet computed; once set, it reflects the fields as they were at the
     * last getSerializedSize call.
     */
    public int cachedSize = -1;

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasName) {
            size += CodedOutputWriter.computeStringSize(1, this.name);
        }

        if (hasDetail) {
            size += CodedOutputWriter.computeStringSize(2, this.detail);
        }

        if (hasStartTime) {
            long value = this.startTime;
            // Adds the tag for field 3 with varint wire type plus the varint length; for example,
            // a startTime of 300 takes a 1-byte tag and 2 value bytes, adding 3.
            size += CodedOutputWriter.computeTagSize(3) + CodedOutputWriter.computeRawVarint64Size(value);
        }

        if (hasEndTime) {
            long value = this.endTime;
            size += CodedOutputWriter.computeTagSize(4) + CodedOutputWriter.computeRawVarint64Size(value);
        }

        if (hasFlag) {
            // tag plus a single byte for the boolean value
            size += CodedOutputWriter.computeTagSize(5) + 1;
        }

        if (hasCount) {
            size += CodedOutputWriter.computeInt32Size(6, this.count);
        }

        this.cachedSize = size;
        return size;
    }

    @Override
    public final int getCachedSize() {
        // Computes the size on first use; later calls return the stored value without re-reading
        // the fields.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public final CommonUtils mergeFrom(ProtoInputStream codedInputReader) {
        // Each case value is fieldNumber << 3 | wireType: 10 and 18 are fields 1 and 2 as
        // length-delimited strings, and 24 to 48 are fields 3 to 6 as varints.
        while (true) {
            int tag = codedInputReader.readTag();
            switch (tag) {
                // A zero tag ends the message and returns this object with the fields merged so
                // far.
                case 0:
                    return this;
                case 10:
                    String name = codedInputReader.readString();
                    this.hasName = true;
                    this.name = name;
                    break;
                case 18:
                    String detail = codedInputReader.readString();
                    this.hasDetail = true;
                    this.detail = detail;
                    break;
                case 24:
                    long startTime = codedInputReader.readInt64();
                    this.hasStartTime = true;
                    this.startTime = startTime;
                    break;
                case 32:
                    long endTime = codedInputReader.readInt64();
                    this.hasEndTime = true;
                    this.endTime = endTime;
                    break;
                case 40:
                    // Any nonzero varint reads as true.
                    boolean flagValue = codedInputReader.readRawVarint32() != 0;
                    this.hasFlag = true;
                    this.flagValue = flagValue;
                    break;
                case 48:
                    int count = codedInputReader.readRawVarint32();
                    this.hasCount = true;
                    this.count = count;
                    break;
                default:
                    // Unknown fields are skipped; when skipField reports false, parsing stops and
                    // keeps what was already read.
                    if (!codedInputReader.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputWriter codedOutputWriter) throws IOException {
        if (hasName) {
            codedOutputWriter.writeString(1, this.name);
        }

        if (hasDetail) {
            codedOutputWriter.writeString(2, this.detail);
        }

        if (hasStartTime) {
            long start = this.startTime;
            // Wire type 0 marks a varint, matching the tag size counted in getSerializedSize.
            codedOutputWriter.writeTag(3, 0);
            codedOutputWriter.writeRawVarint64(start);
        }

        if (hasEndTime) {
            long end = this.endTime;
            codedOutputWriter.writeTag(4, 0);
            codedOutputWriter.writeRawVarint64(end);
        }

        if (hasFlag) {
            boolean flag = this.flagValue;
            codedOutputWriter.writeTag(5, 0);
            // Writes 1 or 0, a single varint byte, which is the length getSerializedSize assumes
            // for this field.
            codedOutputWriter.writeRawVarint32(flag ? 1 : 0);
        }

        if (hasCount) {
            codedOutputWriter.writeInt32(6, this.count);
        }

    }

}
