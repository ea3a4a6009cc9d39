/*
 * Tree node holding an id, nodeid, name and ordered child list.
 */
package cn.belrilia.core.model.vo;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class NodeVO {

	private int id;

	private int nodeid;

	private String nodename;

	private List<NodeVO> sublist = new ArrayList<NodeVO>();
	
	public NodeVO(int id,int nodeid,String nodename){
		this.id = id;
		this.nodeid = nodeid;
		this.nodename = nodename;
	}
	
	/**
	 * Appends in call order, so adding the same node twice lists it twice.
	 */
	public void addSub(NodeVO vo){
		sublist.add(vo);
	}
	
}
