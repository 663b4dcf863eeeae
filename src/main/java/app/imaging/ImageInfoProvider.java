/*
 * Declares access to two ia.d_2 values, a primary one and a secondary one.
 */
package app.imaging;

public interface ImageInfoProvider {

  ia.d_2 getPrimaryInfo();

  ia.d_2 getSecondaryInfo();

}
