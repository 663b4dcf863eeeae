/*
 * Immutable item record with six nullable fields copied from an ItemRecordBuilder.
 */
package app.codec;

import records.ItemRecordBuilder;

public final class ItemRecord {
    public final String title;
    public final String subtitle;
    public final Float rating;
    public final Float price;
    public final Long timestamp;
    public final ItemStatus status;

    /**
     * The boxed types keep missing values as null. A builder field of another type makes its cast
     * throw ClassCastException.
     */
    public ItemRecord(ItemRecordBuilder builder) {
        this.title = (String) builder.title;
        this.subtitle = (String) builder.subtitle;
        this.rating = (Float) builder.rating;
        this.price = (Float) builder.price;
        this.timestamp = (Long) builder.timestamp;
        this.status = (ItemStatus) builder.status;
    }


}
