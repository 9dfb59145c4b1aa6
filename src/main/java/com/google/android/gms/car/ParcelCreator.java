/*
 * Builds twenty safe-parcel types from an Android Parcel, with one class acting as the
 * Parcelable.Creator for all of them and the constructor's kind value choosing which type an
 * instance builds. createFromParcel reads a header whose returned end position bounds a loop. Each
 * pass reads one field header, switches on its low 16 bits as the field id, stores the value in a
 * local, and skips ids it does not know, so a missing field keeps its default and a repeated one
 * keeps its last value. After the loop the end goes to ParcelReader.validateEnd and the collected
 * locals go to the target constructor. newArray maps kind to element type the same way, so both
 * methods must change together when a kind is added or renumbered.
 */
package com.google.android.gms.car;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Surface;

import com.google.android.gms.car.e.MediaSession;
import com.google.android.gms.car.e.ChannelList;
import com.google.android.gms.car.e.PairedDevice;
import com.google.android.gms.car.e.DeviceGroup;
import com.google.android.gms.car.e.Version;
import com.google.android.gms.car.e.Dimensions;
import com.google.android.gms.car.g.Region2;
import com.google.android.gms.car.g.Payload;
import com.google.android.gms.car.g.ServiceDescriptor;
import com.google.android.gms.car.g.Rating;
import com.google.android.gms.car.g.Configuration2;
import com.google.android.gms.car.g.Code;
import com.google.android.gms.car.g.a.ParcelReader;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

/**
 * Each instance is tied to one target type by kind. Kinds 0 to 19 each pick a type, and any other
 * value, negative ones included, reaches the default branch and builds Region2.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed, so an instance always builds the same type in
     * createFromParcel and arrays of that type in newArray.
     */
    private final int kind;

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Declared once for the whole switch because several branches reuse them. Each branch that
        // uses one assigns its starting value before its read loop, which also satisfies Java's
        // definite-assignment rule.
        ArrayList sessions;
        Integer firstInteger;
        Integer fourthInteger;
        Integer thirdInteger;
        Integer secondInteger;
        // Only the TouchConfig branch reads this, and it relies on the 0 set here instead of
        // resetting it, so a parcel without field 1 yields 0.
        int sampleRate = 0;
        int value;
        int otherValue;
        int number;
        int header;
        float[] floats;
        int end;
        AbstractSafeParcelable result = null;
        // One branch per kind, each in the same sequence of header, field loop, end check and
        // construction; the branches differ only in field ids and value types.
        switch (this.kind) {
	        // Field ids 1, 2 and 3 map to the three constructor arguments in that order. For
	        // example, a parcel carrying only field 2 with the value 48 gives TouchConfig(0, 48,
	        // 0).
	        case 0: //(TouchConfig.CREATOR)
                // The returned end marks where this object's fields stop, so the loop below reads
                // fields only while the position is before it.
                end = ParcelReader.readHeader(parcel);
                otherValue = 0;
                value = 0;
                // Each pass has to move the position past one whole field, through either a typed
                // read or skipField, for the loop to reach end.
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header as the field id. The
                    // full header, not only the id, is still passed to each reader call.
                    switch ((char)header) {
                        case 1:
                            sampleRate = ParcelReader.readIntField(parcel, header);
                            break;
                        case 2:
                            otherValue = ParcelReader.readIntField(parcel, header);
                            break;
                        case 3:
                            value = ParcelReader.readIntField(parcel, header);
                            break;
                        // Unknown ids are skipped, not rejected, so a parcel carrying extra fields
                        // still decodes into this type.
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // Given the end position once the loop has stopped; the position can be past end
                // here if the last field overran it.
                ParcelReader.validateEnd(parcel, end);
                result = new TouchConfig(sampleRate, otherValue, value);
                break;
            // Both fields are nested Parcelables read through their own creators, the platform
            // Intent.CREATOR and Payload.CREATOR; either stays null when its id is absent.
            case 1: //(IntentHolder.CREATOR)
                end = ParcelReader.readHeader(parcel);
                Intent intent = null;
                Payload payload = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            intent = (Intent)ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case 2:
                            payload = (Payload)ParcelReader.readParcelable(parcel, header, Payload.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                result = new IntentHolder(intent, payload);
                break;
            // Field 1000 is read into otherValue and passed first to the constructor, ahead of ids
            // 1 to 4, so here the constructor order does not follow id order.
            case 2: //(ChunkData.CREATOR)
                byte[] bytes;
                end = ParcelReader.readHeader(parcel);
                floats = null;
                bytes = null;
                long longValue = 0L;
                value = 0;
                otherValue = 0;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch ((char)fieldHeader) {
                        case 1:
                            value = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        case 2:
                            longValue = ParcelReader.readLongField(parcel, fieldHeader);
                            break;
                        case 3:
                            // readSize gives the field's byte length, and the position after it is
                            // where the array data begins. A length of 0 means null, and no array
                            // read is attempted.
                            int floatSize = ParcelReader.readSize(parcel, fieldHeader);
                            int floatStart = parcel.dataPosition();
                            floats = floatSize == 0 ? null : parcel.createFloatArray();
                            // The position is set from the recorded start plus the declared
                            // length, not left where createFloatArray stopped, so the next field
                            // begins at the declared boundary. For example, a length of 20 read at
                            // position 100 moves to 120.
                            parcel.setDataPosition(floatStart + floatSize);
                            break;
                        case 4:
                            int byteSize = ParcelReader.readSize(parcel, fieldHeader);
                            int byteStart = parcel.dataPosition();
                            // Same pattern as the float field: a zero length gives null, otherwise
                            // createByteArray reads the array.
                            bytes = byteSize == 0 ? null : parcel.createByteArray();
                            // Repositioning by the declared length, as for the floats, keeps the
                            // next field header aligned.
                            parcel.setDataPosition(byteStart + byteSize);
                            break;
                        // Id 1000 lies outside the 1-to-4 range of the other fields but is read
                        // like any other int field.
                        case 1000:
                            otherValue = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                // otherValue, from id 1000, is the first argument, and ids 1, 2, 3 and 4 follow in
                // order.
                result = new ChunkData(otherValue, value, longValue, floats, bytes);
                break;
            // Ten fields: ids 1, 2, 3, 4, 6 and 8 are booleans, 7, 9 and 10 are ints, and 5 is an
            // int array, and the constructor takes them in id order. A parcel with only field 8
            // set to true yields every other flag false, ints null and the three ints 0.
            case 3: //(InputConfig.CREATOR)
                end = ParcelReader.readHeader(parcel);
                int tenthValue = 0;
                int ninthValue = 0;
                int seventhValue = 0;
                int[] ints = null;
                boolean eighthFlag = false;
                boolean sixthFlag = false;
                boolean fourthFlag = false;
                boolean thirdFlag = false;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    boolean flag;
                    int fieldHeader = parcel.readInt();
                    switch ((char)fieldHeader) {
                        // The default label comes first, but Java matches case labels regardless
                        // of where they appear, so skipField runs only for ids with no numbered
                        // case.
                        default:
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                        case 1:
                            flag = ParcelReader.readBooleanField(parcel, fieldHeader);
                            firstFlag = flag;
                            break;
                        case 2:
                            flag = ParcelReader.readBooleanField(parcel, fieldHeader);
                            secondFlag = flag;
                            break;
                        case 3:
                            flag = ParcelReader.readBooleanField(parcel, fieldHeader);
                            thirdFlag = flag;
                            break;
                        case 4:
                            flag = ParcelReader.readBooleanField(parcel, fieldHeader);
                            fourthFlag = flag;
                            break;
                        case 5:
                            // Same length-prefixed pattern as the arrays in the ChunkData branch:
                            // a zero length means null, and afterwards the position is set to
                            // start plus length.
                            int intsSize = ParcelReader.readSize(parcel, fieldHeader);
                            int intsStart = parcel.dataPosition();
                            if (intsSize == 0) {
                                ints = null;
                            } else {
                                ints = parcel.createIntArray();
                            }
                            parcel.setDataPosition(intsStart + intsSize);
                            break;
                        case 6:
                            flag = ParcelReader.readBooleanField(parcel, fieldHeader);
                            sixthFlag = flag;
                            break;
                        case 7:
                            seventhValue = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        case 8:
                            flag = ParcelReader.readBooleanField(parcel, fieldHeader);
                            eighthFlag = flag;
                            break;
                        case 9:
                            ninthValue = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        case 10:
                            // As the last label it needs no break, and control leaves the switch
                            // after the read.
                            tenthValue = ParcelReader.readIntField(parcel, fieldHeader);
                    }
                }
                ParcelReader.validateEnd(parcel, end);
                // Argument order is ids 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, matching the local names.
                result = new InputConfig(firstFlag, secondFlag, thirdFlag, fourthFlag, ints, sixthFlag, seventhValue, eighthFlag, ninthValue, tenthValue);
                break;
            // Only field 1 is read, and ModeInfo receives 0 when it is absent.
            case 4: //(ModeInfo.CREATOR)
                int modeInfoEnd = ParcelReader.readHeader(parcel);
                number = 0;
                while (parcel.dataPosition() < modeInfoEnd) {
                    int fieldHeader = parcel.readInt();
                    switch ((char)fieldHeader) {
                        case 1:
                            number = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, modeInfoEnd);
                result = new ModeInfo(number);
                break;
            // Eight fields go to the constructor in id order: ints for ids 1, 2, 3, 6 and 7, a
            // Surface for 4, a Rect for 5 and a Bundle for 8.
            case 5: //(DisplaySpec.CREATOR)
                int displaySpecEnd = ParcelReader.readHeader(parcel);
                Rect specRect = null;
                Surface surf = null;
                int specFirst = 0;
                int specSecond = 0;
                int specThird = 0;
                number = 0;
                Bundle bun = null;
                // Starts at -1, not 0, so a DisplaySpec decoded without field 7 receives -1 while
                // the other int fields default to 0.
                int specSeventh = -1;
                while (parcel.dataPosition() < displaySpecEnd) {
                    int fieldHeader = parcel.readInt();
                    switch ((char)fieldHeader) {
                        case 1:
                            specFirst = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        case 2:
                            specSecond = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        case 3:
                            specThird = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        case 4:
                            surf = (Surface)ParcelReader.readParcelable(parcel, fieldHeader, Surface.CREATOR);
                            break;
                        case 5:
                            specRect = (Rect)ParcelReader.readParcelable(parcel, fieldHeader, Rect.CREATOR);
                            break;
                        case 6:
                            number = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        case 7:
                            specSeventh = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        case 8:
                            // The Bundle comes from the dedicated bundle reader instead of
                            // readParcelable, and it stays null if id 8 is absent.
                            bun = ParcelReader.readBundleField(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, displaySpecEnd);
                result = new DisplaySpec(specFirst, specSecond, specThird, surf, specRect, number, specSeventh, bun);
                break;
            // Ids 1 and 2 are booleans, 3 is an int and 4 is a Rect, passed in that order; absent
            // fields give false, 0 or null.
            case 6: //(InputFocusChangedEvent.CREATOR)
                int focusEventEnd = ParcelReader.readHeader(parcel);
                int focusValue = 0;
                boolean secondFocusFlag = false;
                boolean firstFocusFlag = false;
                Rect focusRect = null;
                while (parcel.dataPosition() < focusEventEnd) {
                    int fieldHeader = parcel.readInt();
                    switch ((char)fieldHeader) {
                        case 1:
                            firstFocusFlag = ParcelReader.readBooleanField(parcel, fieldHeader);
                            break;
                        case 2:
                            secondFocusFlag = ParcelReader.readBooleanField(parcel, fieldHeader);
                            break;
                        case 3:
                            focusValue = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        case 4:
                            focusRect = (Rect)ParcelReader.readParcelable(parcel, fieldHeader, Rect.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, focusEventEnd);
                result = new InputFocusChangedEvent(firstFocusFlag, secondFocusFlag, focusValue, focusRect);
                break;
            // A boolean at id 1 and a Rect at id 2. With only id 2 present, the result is
            // KeyEventCompleteData(false, rect).
            case 7: //(KeyEventCompleteData.CREATOR)
                int keyEventEnd = ParcelReader.readHeader(parcel);
                boolean keyFlag = false;
                Rect keyRect = null;
                while (parcel.dataPosition() < keyEventEnd) {
                    int fieldHeader = parcel.readInt();
                    switch ((char)fieldHeader) {
                        case 1:
                            keyFlag = ParcelReader.readBooleanField(parcel, fieldHeader);
                            break;
                        case 2:
                            keyRect = (Rect)ParcelReader.readParcelable(parcel, fieldHeader, Rect.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, keyEventEnd);
                result = new KeyEventCompleteData(keyFlag, keyRect);
                break;
            // Strings at ids 1 and 4 surround two booleans at 2 and 3. The constructor receives
            // them in id order, so the string from id 4 is the last argument, not the second.
            case 8: //(CarConfigInfo.CREATOR)
                int configInfoEnd = ParcelReader.readHeader(parcel);
                String key = null;
                String infoValue = null;
                boolean visible = false;
                boolean enabled = false;
                while (parcel.dataPosition() < configInfoEnd) {
                    int fieldHeader = parcel.readInt();
                    switch ((char)fieldHeader) {
                        case 1:
                            key = ParcelReader.readStringField(parcel, fieldHeader);
                            break;
                        case 2:
                            enabled = ParcelReader.readBooleanField(parcel, fieldHeader);
                            break;
                        case 3:
                            visible = ParcelReader.readBooleanField(parcel, fieldHeader);
                            break;
                        case 4:
                            infoValue = ParcelReader.readStringField(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, configInfoEnd);
                result = new CarConfigInfo(key, enabled, visible, infoValue);
                break;
            // An int, a Rect and an int at ids 1, 2 and 3, passed in that order; the Rect stays
            // null if id 2 is absent.
            case 9: //(ProjectionConfig.CREATOR)
                int projectionEnd = ParcelReader.readHeader(parcel);
                Rect projectionRect = null;
                int projectionFirst = 0;
                int projectionThird = 0;
                while (parcel.dataPosition() < projectionEnd) {
                    int fieldHeader = parcel.readInt();
                    switch ((char)fieldHeader) {
                        case 1:
                            projectionFirst = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        case 2:
                            projectionRect = (Rect)ParcelReader.readParcelable(parcel, fieldHeader, Rect.CREATOR);
                            break;
                        case 3:
                            projectionThird = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, projectionEnd);
                result = new ProjectionConfig(projectionFirst, projectionRect, projectionThird);
                break;
            // Same one-int layout as the ModeInfo branch; only the kind value decides which type
            // is built from it.
            case 10: //(Version.CREATOR)
                int versionEnd = ParcelReader.readHeader(parcel);
                number = 0;
                while (parcel.dataPosition() < versionEnd) {
                    int fieldHeader = parcel.readInt();
                    switch ((char)fieldHeader) {
                        case 1:
                            number = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, versionEnd);
                result = new Version(number);
                break;
            // Field 1 goes to the first constructor argument and field 2 to the second. The local
            // names run opposite to the ids, so otherValue carries id 1.
            case 11: //(Dimensions.CREATOR)
                int dimensionsEnd = ParcelReader.readHeader(parcel);
                value = 0;
                otherValue = 0;
                while (parcel.dataPosition() < dimensionsEnd) {
                    int fieldHeader = parcel.readInt();
                    switch ((char)fieldHeader) {
                        case 1:
                            otherValue = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        case 2:
                            value = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, dimensionsEnd);
                result = new Dimensions(otherValue, value);
                break;
            // Three nested Parcelables at ids 1 to 3 (DeviceGroup, Version, ChannelList), a
            // boolean at 4, an int list at 5 and an int at 6, all passed in id order.
            case 12: // (MediaSession.CREATOR)
                int mediaSessionEnd = ParcelReader.readHeader(parcel);
                ChannelList channelList = null;
                DeviceGroup deviceGroup = null;
                Version version = null;
                boolean sessionFlag = false;
                ArrayList arrayList = null;
                int sessionValue = 0;
                while (parcel.dataPosition() < mediaSessionEnd) {
                    int fieldHeader = parcel.readInt();
                    switch ((char)fieldHeader) {
                        case 1:
                            deviceGroup = (DeviceGroup)ParcelReader.readParcelable(parcel, fieldHeader, DeviceGroup.CREATOR);
                            break;
                        case 2:
                            version = (Version)ParcelReader.readParcelable(parcel, fieldHeader, Version.CREATOR);
                            break;
                        case 3:
                            channelList = (ChannelList)ParcelReader.readParcelable(parcel, fieldHeader, ChannelList.CREATOR);
                            break;
                        case 4:
                            sessionFlag = ParcelReader.readBooleanField(parcel, fieldHeader);
                            break;
                        case 5:
                            // A zero length gives a null list. That differs from a list that is
                            // present with a count of 0, which yields an empty ArrayList.
                            int listSize = ParcelReader.readSize(parcel, fieldHeader);
                            int listStart = parcel.dataPosition();
                            if (listSize == 0) {
                                arrayList = null;
                            } else {
                                ArrayList values = new ArrayList();
                                // The payload is a count followed by that many ints, each boxed
                                // into the list. For example, a length of 16 holding count 3 and
                                // the values 7, 8 and 9 gives [7, 8, 9]: 4 bytes of count plus 3
                                // times 4 bytes of values.
                                int listCount = parcel.readInt();
                                // A zero or negative count makes this loop run no times, which
                                // leaves the list empty but not null.
                                for (int index = 0; index < listCount; ++index) {
                                    int element = parcel.readInt();
                                    Integer boxed = Integer.valueOf(element);
                                    values.add(boxed);
                                }
                                arrayList = values;
                            }
                            // Setting the position from start plus length keeps the next field
                            // header aligned even when the count and the length do not agree.
                            parcel.setDataPosition(listStart + listSize);
                            break;
                        case 6:
                            sessionValue = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, mediaSessionEnd);
                result = new MediaSession(deviceGroup, version, channelList, sessionFlag, arrayList, sessionValue);
                break;
            // An int at id 1 and a typed list at id 2 whose elements are each built with
            // MediaSession.CREATOR; sessions stays null if id 2 is absent.
            case 13: //(ChannelList.CREATOR)
                int channelListEnd = ParcelReader.readHeader(parcel);
                number = 0;
                sessions = null;
                while (parcel.dataPosition() < channelListEnd) {
                    int fieldHeader = parcel.readInt();
                    switch ((char)fieldHeader) {
                        case 1:
                            number = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        case 2:
                            sessions = ParcelReader.readListField(parcel, fieldHeader, MediaSession.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, channelListEnd);
                result = new ChannelList(number, sessions);
                break;
            // Two PairedDevice values at ids 1 and 3 with a Version between them at id 2. The
            // local names follow id order, with firstDevice from id 1 and secondDevice from id 3.
            case 14: //(DeviceGroup.CREATOR)
                int deviceGroupEnd = ParcelReader.readHeader(parcel);
                PairedDevice secondDevice = null;
                PairedDevice firstDevice = null;
                Version deviceVersion = null;
                while (parcel.dataPosition() < deviceGroupEnd) {
                    int fieldHeader = parcel.readInt();
                    switch ((char)fieldHeader) {
                        case 1:
                            firstDevice = (PairedDevice)ParcelReader.readParcelable(parcel, fieldHeader, PairedDevice.CREATOR);
                            break;
                        case 2:
                            deviceVersion = (Version)ParcelReader.readParcelable(parcel, fieldHeader, Version.CREATOR);
                            break;
                        case 3:
                            secondDevice = (PairedDevice)ParcelReader.readParcelable(parcel, fieldHeader, PairedDevice.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, deviceGroupEnd);
                result = new DeviceGroup(firstDevice, deviceVersion, secondDevice);
                break;
            // An int at id 1 and a nested Dimensions at id 2, passed in that order; dimensions
            // stays null when id 2 is missing.
            case 15: //(PairedDevice.CREATOR)
                int pairedDeviceEnd = ParcelReader.readHeader(parcel);
                Dimensions dimensions = null;
                number = 0;
                while (parcel.dataPosition() < pairedDeviceEnd) {
                    int fieldHeader = parcel.readInt();
                    switch ((char)fieldHeader) {
                        case 1:
                            number = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        case 2:
                            dimensions = (Dimensions)ParcelReader.readParcelable(parcel, fieldHeader, Dimensions.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, pairedDeviceEnd);
                result = new PairedDevice(number, dimensions);
                break;
            // A Rating at id 1 and a list of Region2 elements at id 2, each element built through
            // Region2.CREATOR; either stays null when absent.
            case 16: //(ServiceDescriptor.CREATOR)
                int descriptorEnd = ParcelReader.readHeader(parcel);
                Rating rating = null;
                ArrayList regions = null;
                while (parcel.dataPosition() < descriptorEnd) {
                    int fieldHeader = parcel.readInt();
                    switch ((char)fieldHeader) {
                        case 1:
                            rating = (Rating)ParcelReader.readParcelable(parcel, fieldHeader, Rating.CREATOR);
                            break;
                        case 2:
                            regions = ParcelReader.readListField(parcel, fieldHeader, Region2.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, descriptorEnd);
                result = new ServiceDescriptor(rating, regions);
                break;
            // Unlike the int fields elsewhere, these four are read as Integer objects that start
            // null, so the constructor can tell an absent field from a present one holding 0.
            case 17: // (Rating.CREATOR)
                int ratingEnd = ParcelReader.readHeader(parcel);
                fourthInteger = null;
                thirdInteger = null;
                secondInteger = null;
                firstInteger = null;
                while (parcel.dataPosition() < ratingEnd) {
                    int fieldHeader = parcel.readInt();
                    switch ((char)fieldHeader) {
                        case 1:
                            firstInteger = ParcelReader.readIntegerField(parcel, fieldHeader);
                            break;
                        case 2:
                            secondInteger = ParcelReader.readIntegerField(parcel, fieldHeader);
                            break;
                        case 3:
                            thirdInteger = ParcelReader.readIntegerField(parcel, fieldHeader);
                            break;
                        case 4:
                            fourthInteger = ParcelReader.readIntegerField(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, ratingEnd);
                result = new Rating(firstInteger, secondInteger, thirdInteger, fourthInteger);
                break;
            // Ten fields of mixed types, and the constructor order differs from id order: after
            // ids 1 to 5 it takes id 8 (secondRect) and id 9 (rects), then id 6 (configValue), id
            // 7 (configString) and id 10 (sd). The Rect from id 8 is therefore the sixth argument
            // and the int from id 6 the eighth.
            case 18:  // (Configuration2.CREATOR)
                int configurationEnd = ParcelReader.readHeader(parcel);
                Rect secondRect = null;
                Rect firstRect = null;
                Point point = null;
                int configThird = 0;
                int configSecond = 0;
                Code code = null;
                ArrayList rects = null;
                String configString = null;
                int configValue = 0;
                ServiceDescriptor sd = null;
                while (parcel.dataPosition() < configurationEnd) {
                    int fieldHeader = parcel.readInt();
                    switch ((char)fieldHeader) {
                        case 1:
                            code = (Code)ParcelReader.readParcelable(parcel, fieldHeader, Code.CREATOR);
                            break;
                        case 2:
                            configSecond = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        case 3:
                            configThird = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        case 4:
                            point = (Point)ParcelReader.readParcelable(parcel, fieldHeader, Point.CREATOR);
                            break;
                        case 5:
                            firstRect = (Rect)ParcelReader.readParcelable(parcel, fieldHeader, Rect.CREATOR);
                            break;
                        case 6:
                            configValue = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        case 7:
                            configString = ParcelReader.readStringField(parcel, fieldHeader);
                            break;
                        case 8:
                            secondRect = (Rect)ParcelReader.readParcelable(parcel, fieldHeader, Rect.CREATOR);
                            break;
                        case 9:
                            rects = ParcelReader.readListField(parcel, fieldHeader, Rect.CREATOR);
                            break;
                        case 10:
                            sd = (ServiceDescriptor)ParcelReader.readParcelable(parcel, fieldHeader, ServiceDescriptor.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, configurationEnd);
                // Keep this argument order in line with the id mapping above when adding a field;
                // moving a local here changes which id reaches which parameter.
                result = new Configuration2(code, configSecond, configThird, point, firstRect, secondRect, rects, configValue, configString, sd);
                break;
            // A single int at id 1, defaulting to 0 when absent.
            case 19: // (Code.CREATOR)
                int codeEnd = ParcelReader.readHeader(parcel);
                int codeValue = 0;
                while (parcel.dataPosition() < codeEnd) {
                    int fieldHeader = parcel.readInt();
                    switch ((char)fieldHeader) {
                        case 1:
                            codeValue = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, codeEnd);
                result = new Code(codeValue);
                break;
            // Reached for kind 20 and for any value outside 0 to 19, so an unexpected kind still
            // decodes the parcel, as Region2, instead of failing.
            default: // (Region2.CREATOR)
                int regionEnd = ParcelReader.readHeader(parcel);
                int regionValue = 0;
                Rect regionRect = null;
                while (parcel.dataPosition() < regionEnd) {
                    int fieldHeader = parcel.readInt();
                    switch ((char)fieldHeader) {
                        case 1:
                            regionRect = (Rect) ParcelReader.readParcelable(parcel, fieldHeader, Rect.CREATOR);
                            break;
                        case 2:
                            regionValue = ParcelReader.readIntField(parcel, fieldHeader);
                            break;
                        default:
                            ParcelReader.skipField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelReader.validateEnd(parcel, regionEnd);
                // The Rect from id 1 is the first argument and the int from id 2 the second.
                result = new Region2(regionRect, regionValue);
                break;

        }
        // Every branch, default included, assigns result, so a normal return never gives the
        // initial null.
        return result;
    }

	/**
	 * Allocates an array of the requested length with every element null, choosing the element
	 * type by the same kind mapping as createFromParcel. A negative length throws
	 * NegativeArraySizeException, as any Java array creation does.
	 */
	@Override
	public final Object[] newArray(int length) {
		switch (kind) {
			case 0: //(TouchConfig.CREATOR)
				return new TouchConfig[length];
			case 1: //(IntentHolder.CREATOR)
				return new IntentHolder[length];
			case 2: //(ChunkData.CREATOR)
				return new ChunkData[length];
			case 3: //(InputConfig.CREATOR)
				return new InputConfig[length];
			case 4: //(ModeInfo.CREATOR)
				return new ModeInfo[length];
			case 5: //(DisplaySpec.CREATOR)
				return new DisplaySpec[length];
			case 6: //(InputFocusChangedEvent.CREATOR)
				return new InputFocusChangedEvent[length];
			case 7://(KeyEventCompleteData.CREATOR)
				return new KeyEventCompleteData[length];
			case 8: //(CarConfigInfo.CREATOR)
				return new CarConfigInfo[length];
			case 9: //(ProjectionConfig.CREATOR)
				return new ProjectionConfig[length];
			case 10: //(Version.CREATOR)
				return new Version[length];
			case 11: //(Dimensions.CREATOR)
				return new Dimensions[length];
			case 12:  // (MediaSession.CREATOR)
				return new MediaSession[length];
			case 13: //(ChannelList.CREATOR)
				return new ChannelList[length];
			case 14: //(DeviceGroup.CREATOR)
				return new DeviceGroup[length];
			case 15: //(PairedDevice.CREATOR)
				return new PairedDevice[length];
			case 16: //(ServiceDescriptor.CREATOR)
				return new ServiceDescriptor[length];
			case 17: // (Rating.CREATOR)
				return new Rating[length];
			case 18:  // (Configuration2.CREATOR)
				return new Configuration2[length];
			case 19: // (Code.CREATOR)
				return new Code[length];
			// As in createFromParcel, every kind without its own case comes here.
			default: // (Region2.CREATOR)
				return new Region2[length];
		}
	}

	/**
	 * No range check is made: any int is accepted, and values outside 0 to 19 select Region2 in
	 * both methods.
	 */
	public ParcelCreator(int kind) {
        this.kind = kind;
    }
}
