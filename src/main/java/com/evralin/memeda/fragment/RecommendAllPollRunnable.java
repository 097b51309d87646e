/*
 * Background loop that waits for a ZDICEntity to appear in ResponseCache under one key, stores it
 * in fragment.entity, and sends message 1 to the fragment's handler.
 */
package com.evralin.memeda.fragment;

import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.util.ResponseCache;

class RecommendAllPollRunnable
    implements Runnable
  {
    final ZDRecommendAllFragment fragment;
    private final String cacheKey;

    RecommendAllPollRunnable(ZDRecommendAllFragment fragment, String cacheKey)
    {
      this.fragment = fragment;
      this.cacheKey = cacheKey;
    }

    @Override
    public void run()
    {
      // poll the cache until the entry shows up, then notify the handler
      fragment.running = true;
      // fragment.running is a shared field, so clearing it elsewhere also ends the loop at its
      // next check.
      while (fragment.running)
      {
        fragment.entity = (ZDICEntity) ResponseCache.getInstance().get(this.cacheKey);
        if (fragment.entity != null)
        {
          // After a hit, the loop still sleeps once before the condition is rechecked and the loop
          // exits.
          fragment.running = false;
          fragment.handler.sendEmptyMessage(1);
        }
        try
        {
          // The 300 ms sleep sets the polling interval. An interrupt is only printed, and polling
          // goes on.
          Thread.sleep(300L);
        }
        catch (InterruptedException e)
        {
          e.printStackTrace();
        }
      }
    }
  }
