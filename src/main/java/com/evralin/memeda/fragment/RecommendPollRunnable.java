/*
 * Background loop that polls ResponseCache every 300 ms for a ZDICEntity under one key. Once
 * found, it stores the entity in fragment.entity, clears fragment.active and sends message 1 to
 * the fragment's handler.
 */
package com.evralin.memeda.fragment;

import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.util.ResponseCache;

class RecommendPollRunnable
    implements Runnable
  {
    final ZDRecommendFragment fragment;
    private final String cacheKey;

    RecommendPollRunnable(ZDRecommendFragment fragment, String cacheKey)
    {
      this.fragment = fragment;
      this.cacheKey = cacheKey;
    }

    @Override
    public void run()
    {
      // poll the cache until the entry shows up, then notify the handler
      fragment.active = true;
      // fragment.active is shared with the fragment, so clearing it elsewhere stops the loop at
      // its next check.
      while (fragment.active)
      {
        fragment.entity = (ZDICEntity) ResponseCache.getInstance().get(this.cacheKey);
        if (fragment.entity != null)
        {
          fragment.active = false;
          fragment.handler.sendEmptyMessage(1);
        }
        try
        {
          Thread.sleep(300L);
        }
        catch (InterruptedException e)
        {
          // An interrupt is only printed; polling continues while active stays true.
          e.printStackTrace();
        }
      }
    }
  }
