// A push SDK's class under its obfuscated name (vendor code not rebuilt): the push client connection tiny data goes through.
package com.xiaomi.push.service;

public class e2_2 {
}
