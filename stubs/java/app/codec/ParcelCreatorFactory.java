// Stand-in for the shrinker-merged Parcelable.Creator of the safe-parcelable classes (Play services' SafeParcelReader layout); kind picks the class.
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = objectEnd(parcel);
        switch (kind) {
            case 7: {
                StateParcel result = new StateParcel();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 0xFFFF) {
                        case 2: result.value = readInt(parcel, header); break;
                        case 3: result.enabled = readInt(parcel, header) != 0; break;
                        default: skip(parcel, header);
                    }
                }
                return checkEnd(parcel, end, result);
            }
            case 11: {
                SettingsParcel result = new SettingsParcel();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 0xFFFF) {
                        case 2: result.left = readInt(parcel, header); break;
                        case 3: result.top = readInt(parcel, header); break;
                        case 4: result.right = readInt(parcel, header); break;
                        case 5: result.bottom = readInt(parcel, header); break;
                        case 6: result.padding = readInt(parcel, header); break;
                        case 7: result.margin = readInt(parcel, header); break;
                        case 8: result.enabled = readInt(parcel, header) != 0; break;
                        case 9: result.label = readString(parcel, header); break;
                        default: skip(parcel, header);
                    }
                }
                return checkEnd(parcel, end, result);
            }
            case 12: {
                ArticleParcel result = new ArticleParcel();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 0xFFFF) {
                        case 2: result.title = readString(parcel, header); break;
                        case 3: result.subtitle = readString(parcel, header); break;
                        case 4: result.url = readString(parcel, header); break;
                        case 5: result.imageUrl = readString(parcel, header); break;
                        case 6: result.description = readString(parcel, header); break;
                        case 7: result.primary = (SettingsParcel) readNested(parcel, header, SettingsParcel.CREATOR); break;
                        case 8: result.secondary = (SettingsParcel) readNested(parcel, header, SettingsParcel.CREATOR); break;
                        default: skip(parcel, header);
                    }
                }
                return checkEnd(parcel, end, result);
            }
            case 17: {
                String[] strings = new String[5];
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int id = header & 0xFFFF;
                    if (id >= 1 && id <= 5) {
                        strings[id - 1] = readString(parcel, header);
                    } else {
                        // Fields 6 and 7 hold RecordItems; no concrete RecordItem class exists to
                        // read them into, so they are skipped and stay null.
                        skip(parcel, header);
                    }
                }
                return checkEnd(parcel, end, new ParcelableRecord(strings[0], strings[1], strings[2], strings[3], strings[4], null, null));
            }
            case 20: {
                int count = 0;
                String[] strings = new String[3];
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int id = header & 0xFFFF;
                    if (id == 1) {
                        count = readInt(parcel, header);
                    } else if (id >= 2 && id <= 4) {
                        strings[id - 2] = readString(parcel, header);
                    } else {
                        skip(parcel, header);
                    }
                }
                return checkEnd(parcel, end, new ParcelableTriple(count, strings[0], strings[1], strings[2]));
            }
            case 21: {
                double latitude = 0.0;
                double longitude = 0.0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 0xFFFF) {
                        case 1: latitude = readDouble(parcel, header); break;
                        case 2: longitude = readDouble(parcel, header); break;
                        default: skip(parcel, header);
                    }
                }
                return checkEnd(parcel, end, new ParcelableCoordinates(latitude, longitude));
            }
            case 23: {
                int index = 0;
                String label = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 0xFFFF) {
                        case 1: index = readInt(parcel, header); break;
                        case 2: label = readString(parcel, header); break;
                        default: skip(parcel, header);
                    }
                }
                return checkEnd(parcel, end, new IndexedLabel(index, label));
            }
            case 24:
            case 25: {
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 0xFFFF) {
                        case 1: first = readString(parcel, header); break;
                        case 2: second = readString(parcel, header); break;
                        default: skip(parcel, header);
                    }
                }
                return checkEnd(parcel, end, kind == 24 ? new StringPairParcel(first, second) : new PairParcel(first, second));
            }
            default:
                throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 7: return new StateParcel[size];
            case 11: return new SettingsParcel[size];
            case 12: return new ArticleParcel[size];
            case 17: return new ParcelableRecord[size];
            case 20: return new ParcelableTriple[size];
            case 21: return new ParcelableCoordinates[size];
            case 23: return new IndexedLabel[size];
            case 24: return new StringPairParcel[size];
            case 25: return new PairParcel[size];
            default: throw new IllegalStateException("Unknown parcel kind " + kind);
        }
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) : parcel.readInt();
    }

    private static int objectEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        if ((header & 0xFFFF) != 20293) {
            // A bad object header or size throws IllegalArgumentException here, where Play
            // services' SafeParcelReader throws its own ParseException, so a catch written for
            // that type does not see these failures.
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int start = parcel.dataPosition();
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    private static Object checkEnd(Parcel parcel, int end, Object result) {
        if (parcel.dataPosition() != end) {
            // An overread also throws IllegalArgumentException rather than SafeParcelReader's
            // ParseException.
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        return result;
    }

    private static void skip(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    private static int readInt(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    private static double readDouble(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readDouble();
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = size(parcel, header);
        // A field whose size does not match its type fails with IllegalArgumentException here, not
        // with the library's ParseException.
        if (size != expected) {
            throw new IllegalArgumentException("Expected size " + expected + " got " + size);
        }
    }

    private static String readString(Parcel parcel, int header) {
        int size = size(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(position + size);
        return value;
    }

    private static Object readNested(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = size(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = creator.createFromParcel(parcel);
        parcel.setDataPosition(position + size);
        return value;
    }
}
