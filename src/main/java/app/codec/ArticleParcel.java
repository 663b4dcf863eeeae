/*
 * Flattens an article's five text fields and two nested SettingsParcel values into an Android
 * Parcel through ParcelHelper, tagging each with a field id from 2 to 8; CREATOR, built by
 * ParcelCreatorFactory(12), is the Parcelable hook for reading one back.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.ParcelHelper;

public final class ArticleParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ArticleParcel> CREATOR = new ParcelCreatorFactory(12);
  public String title;
  public String subtitle;
  public String url;
  public String imageUrl;
  public String description;
  public SettingsParcel primary;
  public SettingsParcel secondary;

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // begin returns a start position that finish must receive once every field is written; each id
    // marks its field in the output, so renumbering changes the written format.
    int position = ParcelHelper.begin(out, 20293);
    String title = this.title;
    ParcelHelper.writeString(out, 2, title);
    String subtitle = this.subtitle;
    ParcelHelper.writeString(out, 3, subtitle);
    String url = this.url;
    ParcelHelper.writeString(out, 4, url);
    String imageUrl = this.imageUrl;
    ParcelHelper.writeString(out, 5, imageUrl);
    String description = this.description;
    ParcelHelper.writeString(out, 6, description);
    SettingsParcel primary = this.primary;
    ParcelHelper.writeParcelable(out, 7, primary, flags);
    SettingsParcel secondary = this.secondary;
    ParcelHelper.writeParcelable(out, 8, secondary, flags);
    ParcelHelper.finish(out, position);
  }
}
