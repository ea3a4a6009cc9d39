/*
 * Passes product flow step records straight to the injected ProductflowstepMapper for insert,
 * primary-key lookup, selective update, delete and example-based queries, adding no checks or
 * logic of its own, so any rule about these rows lives in the mapper or in the callers.
 */
package cn.belrilia.core.service;

import cn.belrilia.core.dao.basic.ProductflowstepMapper;
import cn.belrilia.core.model.basic.Productflowstep;
import cn.belrilia.core.model.basic.ProductflowstepExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProductFlowStepService {

	@Autowired
	ProductflowstepMapper productFlowStepMapper;
	
	/**
	 * Returns the same object it was given rather than a fresh read, so anything the insert writes
	 * back into the record reaches the caller through it.
	 */
	public Productflowstep addProductFlowStep(Productflowstep record) {
		productFlowStepMapper.insertSelective(record);
		return record;
	}
	public Productflowstep getById(int id) {
		return productFlowStepMapper.selectByPrimaryKey(id);
	}
	public int updateProductFlowStep(Productflowstep record) {
		return productFlowStepMapper.updateByPrimaryKeySelective(record);
	}
	public int deleteProductFlowStep(Productflowstep record) {
		// Only the id of the passed record decides which row is deleted; its other fields play no
		// part.
		return productFlowStepMapper.deleteByPrimaryKey(record.getId());
	}
	public List<Productflowstep> getProductFlowStepListByExample(ProductflowstepExample example) {
		return productFlowStepMapper.selectByExample(example);
	}
	
}
