/*
 * Models a named folder item with color, modification time and an auto-move flag. Copies go
 * through copyWith, whose arguments default to the current values. equals and hashCode cover the
 * same seven fields, so equal folders hash alike. matches is inherited, so it compares only id,
 * parent id and position.
 */
package app.checklist

/**
 * Overriding id, parentId and position makes the inherited matches and copyBaseTo read and write
 * these properties; the base constructor never receives position.
 */
class Folder(val name: String,
             var lastModificationTime: Long = 0,
             val color: Int = -1,
             private var autoMove: Boolean = false,
             override var position: Int = -1,
             override var id: Long? = null,
             override var parentId: Long? = null): BaseItem(id, parentId) {

    fun isAutoMove() = autoMove

    /**
     * Pass only the fields to change, e.g. copyWith(color = 2) keeps every other value.
     */
    fun copyWith(name: String = this.name,
                 lastModificationTime: Long = this.lastModificationTime,
                 color: Int = this.color,
                 autoMove: Boolean = this.autoMove,
                 position: Int = this.position,
                 id: Long? = this.id,
                 parentId: Long? = this.parentId): Folder {
        return Folder(name, lastModificationTime, color, autoMove, position, id, parentId)
    }

    override fun copy(): Folder {
        return copyWith()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Folder)
            return false
        if (name != other.name)
            return false
        if (lastModificationTime != other.lastModificationTime)
            return false
        if (color != other.color)
            return false
        if (autoMove != other.autoMove)
            return false
        if (position != other.position)
            return false
        if (id != other.id)
            return false
        if (parentId != other.parentId)
            return false
        return true
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier hash over the fields compared in equals; null ids contribute 0.
        var result = name.hashCode()
        result = result * 31 + lastModificationTime.hashCode()
        result = result * 31 + color
        result = result * 31 + autoMove.hashCode()
        result = result * 31 + position
        result = result * 31 + (id?.hashCode() ?: 0)
        result = result * 31 + (parentId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Folder(name=$name, lastModificationTime=$lastModificationTime, color=$color, autoMove=$autoMove, " +
                "position=$position, id=$id, parentId=$parentId)"
    }
}
