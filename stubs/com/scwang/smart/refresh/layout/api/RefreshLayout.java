// Stand-in for SmartRefreshLayout 2.x (com.scwang.smart.refresh.layout.api.RefreshLayout).
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
}
