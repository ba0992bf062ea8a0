package scene;

import java.util.ArrayList;

import render.RenderContext;

public class SceneGroup extends SceneObject
{
	public ArrayList<SceneObject> children = new ArrayList<SceneObject>();
	
	public SceneGroup() { }
	
	/**
	 * An existing parent must be a SceneGroup, or the cast throws. setParent comes last, after the
	 * child is taken out of the old parent's children list.
	 */
	public void 
	addChild(SceneObject child) {
		children.add(child);
		if(child . getParent() != null)
			((SceneGroup)child . getParent()).children.remove(child) ;
		child.setParent(this);
	}	
	
	public ArrayList<SceneObject>
	getChildren() {
		return children;
	}
	
	@Override
	public void detach() {
		children.clear();
		super.detach();
	}
	
	public void updateAll() {
		if(children == null) return;
		final int size = children.size();
		for(int i = 0; i < size; i ++) {
			final SceneObject child = children.get(i);
			if(child instanceof SceneGroup)
				((SceneGroup)child).updateAll();
		}
	}

	public void 
	removeChild(SceneObject obj) {
		children.remove(obj);
		obj.detach();
	}
	
	public void removeAll() {
		children.clear();
	}
	
	/**
	 * Draws this object before its children, so children paint over it.
	 */
	@Override
	public void draw(RenderContext g) {
		super.draw(g);
		final int size = children.size();
		for(int i = 0; i < size; i ++) {
			children.get(i).draw(g);
		}
	}	
}
