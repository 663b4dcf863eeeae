/*
 * Distinguishes whether the push service is usable, switched off, or absent.
 */
package app.push;

/**
 * 推送服务可用性枚举值
 */
public enum PushAvailability
{
    ENABLED,
    DISABLED,
    NOT_INSTALLED
}
