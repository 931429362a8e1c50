<%@ page session="false" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="w" uri="/WEB-INF/welnevio.tld" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>welnevio</title></head>
<body>
<h1><w:place value="${place}"/></h1>
<form action="search.html" method="get">
    <input type="text" name="q">
    <c:if test="${place != null}"><input type="hidden" name="place" value="${place.lowerCode}"></c:if>
    <input type="submit" value="検索">
</form>
</body>
</html>
