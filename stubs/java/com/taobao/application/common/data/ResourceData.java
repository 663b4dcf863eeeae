// Taobao APM's resource usage record.
package com.taobao.application.common.data;

public class ResourceData {
}
