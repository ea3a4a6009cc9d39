/*
 * Thin service over TraindocMapper for documents attached to a training plan, which can be read or
 * removed either by their own key or by the plan key tid; each method forwards to one mapper call.
 */
package cn.belrilia.core.service.train;

import cn.belrilia.core.dao.train.TraindocMapper;
import cn.belrilia.core.model.train.Traindoc;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TraindocService{

    @Autowired
    TraindocMapper mapper;


    /**
     * 主键获取
     * @param id
     * @return
     */
    public Traindoc get(Integer id){
        return mapper.selectByPrimaryKey(id);
    }

    /**
     * 培训预案资料
     * @param tid
     * @return
     */
    public List<Traindoc> selectByTid(Integer tid){
        return mapper.selectByTid(tid);
    }

    /**
     * 更新
     * @param doc
     * @return
     */
    public int update(Traindoc doc){
        return mapper.updateByPrimaryKey(doc);
    }

    /**
     * 主键删除
     * @param id
     * @return
     */
    public int delete(Integer id){
        return mapper.deleteByPrimaryKey(id);
    }

    /**
     * 培训预案编号删除
     * @param tid
     * @return
     */
    public int deleteByTid(Integer tid){
        return mapper.deleteByTid(tid);
    }

    /**
     * 批量新增泛型列表
     * @param docs
     * @return
     */
    public int addBatch(List<Traindoc> docs){
        // A null or empty list returns 0 without calling the mapper, so callers may pass whatever
        // they collected; otherwise the result is the mapper's count.
        if(null==docs || docs.size()==0)
            return 0;
        return mapper.addBatch(docs);
    }

    public void insert(Traindoc doc) {
        mapper.insert(doc);
    }
}
