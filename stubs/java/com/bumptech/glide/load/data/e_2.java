// Stand-in for Glide's DataFetcher under its obfuscated name (Glide is not in deps).
package com.bumptech.glide.load.data;

public interface e_2 {
}
